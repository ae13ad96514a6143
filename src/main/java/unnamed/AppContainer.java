package unnamed;

import android.app.Application;

/**
 * The app's object graph, created once per process by PrilaNorApplication and shared by the
 * activity and the tunnel service.
 */
public final class AppContainer {
    public final Application application;
    public final AppPreferences preferences;

    public AppContainer(Application application) {
        this.application = application;
        this.preferences = new AppPreferences(application);
    }
}
