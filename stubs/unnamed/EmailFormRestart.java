// Stand-in for a restart lambda; inert, since the stand-in composer recomposes the whole root.
package unnamed;

public final class EmailFormRestart {
    public EmailFormRestart(String email, Object onEmail, boolean busy, int resetKey, Object onLogin, Object onForgot, int mask) {
    }
}
