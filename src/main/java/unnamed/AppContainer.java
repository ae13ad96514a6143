package unnamed;

import android.app.Application;
import android.os.Build;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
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
    public final BackendManager backendManager;
    public final ServiceScope scope;
    public final TokenSupervisor supervisor;
    public final TunnelController tunnelController;
    public final Settings settings = new Settings();
    public final CatalogRepository catalog;
    /** Hands the scan screen's camera results to the pairing that waits for them. */
    public final ExclusiveRunner scanner = new ExclusiveRunner();
    /** The console's CA for the picked app's org, checked against the device's user certificates. */
    public final CertificateFetcher certificates;

    public AppContainer(Application application) {
        this.application = application;
        this.preferences = new AppPreferences(application);
        SessionStore stored = new PrefsSessionStore(preferences.preferences);
        // A saved session's server and token serve the tunnel from then on (supervise).
        this.sessionStore = new SessionStore() {
            public PairingSession load() { return stored.load(); }
            public void save(PairingSession session) { stored.save(session); supervise(session); }
        };
        // The console at the server setting, with the signed-in session's token.
        this.console = new ConsoleClient(() -> (String) preferences.serverUrlFlow.getValue(), httpClient, () -> {
            PairingSession session = sessionStore.load();
            return session != null ? session.token : null;
        }, Dispatchers.getIO());
        this.apiFactory = ConsoleClient.factory(httpClient);
        this.catalog = new CatalogRepository(preferences);
        this.backendManager = BackendManager.of(application);
        this.scope = new ServiceScope(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())));
        this.supervisor = new TokenSupervisor(console, backendManager, new Notifier(application), scope, () -> Boolean.FALSE);
        this.tunnelController = new TunnelController(supervisor, scope);
        backendManager.controller = tunnelController;
        this.certificates = new CertificateFetcher(() -> {
            AppRef app = preferences.getAppRef();
            return app != null ? new CaSource((String) preferences.serverUrlFlow.getValue(), app.getOrgId()) : null;
        }, scope);
        PairingSession saved = sessionStore.load();
        if (saved != null) supervise(saved);
    }

    /** The session's server and token serve the tunnel's calls from now on, and its token is supervised. */
    private void supervise(PairingSession session) {
        ConsoleHttp api = new ConsoleHttp(session.baseUrl, httpClient);
        api.accessToken = session.token;
        tunnelController.api = api;
        tunnelController.start(session.token);
    }

    public TunnelViewModel newTunnelViewModel() {
        return new TunnelViewModel(new ErrorNavigationDelegateImpl(), backendManager, preferences, new AppEnvironment(application),
                catalog, new BundleDefaultsPolicy(), tunnelController, console);
    }

    public PairingViewModel newPairingViewModel(ExclusiveRunner scanner) {
        return new PairingViewModel(console, new OidcSignIn(application), sessionStore, preferences, scanner, apiFactory,
                new PairingConfig(Build.MODEL != null ? Build.MODEL : "Android", "android"), console, sessionStore.load() != null);
    }

    // The shell starts signed in (ready) when a session is stored; its sign-out (SignOut) runs in the view-model scope.
    public ShellSettings newShellSettings() {
        return new ShellSettings(settings, preferences, () -> sessionStore.load() != null, new SignOut(this, preferences.preferences), preferences.themeFlow,
                () -> sessionStore.load() != null);
    }
}
