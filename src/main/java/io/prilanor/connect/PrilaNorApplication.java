package io.prilanor.connect;

import android.app.Application;

import unnamed.AppContainer;

/**
 * Application root. Owns the single [AppContainer] shared by the activity and the
 * tunnel service.
 */
public final class PrilaNorApplication extends Application {

    public AppContainer container;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Created once per process in onCreate, so the field is null only before the framework
        // calls it.
        this.container = new AppContainer(this);
    }
}
