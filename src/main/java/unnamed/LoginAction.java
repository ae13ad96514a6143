package unnamed;

import kotlin.Unit;

/**
 * Submits the email form: calls onLogin with the email and the password, only while enabled.
 */
public final class LoginAction implements ActionCallback {
    public final boolean enabled;
    public final ContentModifier onLogin;
    public final String email;
    public final LazyStateSource password;

    public LoginAction(boolean enabled, ContentModifier onLogin, String email, LazyStateSource password) {
        this.enabled = enabled;
        this.onLogin = onLogin;
        this.email = email;
        this.password = password;
    }

    @Override
    public final Object run() {
        if (this.enabled) {
            this.onLogin.invoke(this.email, this.password.getValue());
        }
        return Unit.INSTANCE;
    }
}
