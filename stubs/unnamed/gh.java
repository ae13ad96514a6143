// Stand-in for AndroidX ServiceCompat.startForeground under its obfuscated name (notification id 1): r for API 34+, q for API 29-33.
package unnamed;

import android.app.Notification;
import android.app.Service;

public final class gh {
    public static void r(Service service, Notification notification, int type) {
        service.startForeground(1, notification, type);
    }

    public static void q(Service service, Notification notification, int type) {
        service.startForeground(1, notification, type);
    }
}
