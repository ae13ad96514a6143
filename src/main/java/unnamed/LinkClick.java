package unnamed;

import kotlin.Unit;

/** Opens a link of the sign-in screen (password reset, dashboard) through the screen's link action. */
public final class LinkClick implements ActionCallback {
    public final SignInActions actions;
    public final String url;

    public LinkClick(SignInActions actions, String url) {
        this.actions = actions;
        this.url = url;
    }

    public LinkClick(String url, SignInActions actions) {
        this(actions, url);
    }

    @Override
    public final Object run() {
        actions.onOpenLink.invoke(url);
        return Unit.INSTANCE;
    }
}
