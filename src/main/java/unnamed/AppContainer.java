package unnamed;

import android.app.Application;
import android.os.Build;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;

/**
 * The app's object graph, created once per process by PrilaNorApplication and shared by the
 * activity and the tunnel service.
 */
public final class AppContainer {
    public final Application application;
    public final AppPreferences preferences;
    public final OkHttpClient httpClient = new OkHttpClient();
    public final SessionStore sessionStore;
    public final ConsoleClient console;
    public final ApiFactory apiFactory;
    public final Settings settings = new Settings();

    public AppContainer(Application application) {
        this.application = application;
        this.preferences = new AppPreferences(application);
        this.sessionStore = new PrefsSessionStore(preferences.preferences);
        // The console at the server setting, with the signed-in session's token.
        this.console = new ConsoleClient(() -> (String) preferences.serverUrlFlow.getValue(), httpClient, () -> {
            PairingSession session = sessionStore.load();
            return session != null ? session.token : null;
        }, Dispatchers.getIO());
        this.apiFactory = ConsoleClient.factory(httpClient);
    }

    public PairingViewModel newPairingViewModel(ExclusiveRunner scanner) {
        return new PairingViewModel(console, new OidcSignIn(application), sessionStore, preferences, scanner, apiFactory,
                new PairingConfig(Build.MODEL != null ? Build.MODEL : "Android", "android"), console, sessionStore.load() != null);
    }

    // The shell starts signed in (ready) when a session is stored; its sign-out runs in the view-model scope.
    public ShellSettings newShellSettings() {
        return new ShellSettings(settings, preferences, () -> sessionStore.load() != null, continuation -> Unit.INSTANCE, preferences.themeFlow,
                () -> sessionStore.load() != null);
    }
}
