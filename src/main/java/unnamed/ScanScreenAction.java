package unnamed;

import io.prilanor.connect.auth.ScanCancelled;
import kotlin.Unit;

/**
 * The scan screen's close action (kind 4): the waiting scan ends as cancelled.
 */
public final class ScanScreenAction implements ActionCallback {
    public final SessionRepository session;
    public final byte kind;

    public ScanScreenAction(SessionRepository session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        this.session.runner.deliver(ScanCancelled.INSTANCE);
        return Unit.INSTANCE;
    }
}
