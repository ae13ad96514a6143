package unnamed;

import android.app.Application;
import android.os.Build;
import kotlin.Unit;

/**
 * The app's object graph, created once per process by PrilaNorApplication and shared by the
 * activity and the tunnel service.
 */
public final class AppContainer {
    public final Application application;
    public final AppPreferences preferences;
    public final SessionStore sessionStore;
    public final LoginApi console;
    public final ApiFactory apiFactory;
    public final Settings settings = new Settings();

    public AppContainer(Application application) {
        this.application = application;
        this.preferences = new AppPreferences(application);
        this.sessionStore = new PrefsSessionStore(preferences.preferences);
        this.console = NoConsole.INSTANCE;
        this.apiFactory = baseUrl -> {
            throw new IllegalStateException("no console client");
        };
    }

    public PairingViewModel newPairingViewModel(ExclusiveRunner scanner) {
        return new PairingViewModel(console, new OidcSignIn(application), sessionStore, preferences, scanner, apiFactory,
                new PairingConfig(Build.MODEL != null ? Build.MODEL : "Android", "android"), null, sessionStore.load() != null);
    }

    // The shell starts signed in (ready) when a session is stored; its sign-out runs in the view-model scope.
    public ShellSettings newShellSettings() {
        return new ShellSettings(settings, preferences, () -> sessionStore.load() != null, continuation -> Unit.INSTANCE, preferences.themeFlow,
                () -> sessionStore.load() != null);
    }
}
