package unnamed;

import java.util.Set;

/**
 * The package names a tunnel carries.
 */
public final class AppSet {
    public final Set apps;

    public AppSet(Set apps) {
        this.apps = apps;
    }
}
