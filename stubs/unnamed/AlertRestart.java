// Stand-in for a restart lambda; inert, since the stand-in composer recomposes the whole root.
package unnamed;

public final class AlertRestart {
    public AlertRestart(String message, String title, Object onDismiss, int mask, int mask2) {
    }
}
