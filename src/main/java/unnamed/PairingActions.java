/*
 * Holds the pairing sheet's eight callbacks together so the sheet takes one value. The constructor
 * stores each callback as given, with no defaults and no null checks.
 */
package unnamed;

/**
 * The pairing sheet's callbacks.
 */
public final class PairingActions {
    public final ActionCallback onClose;
    public final ActionCallback onConfirmServer;
    public final ActionCallback onCancel;
    public final ActionCallback onConfirmAccount;
    public final ActionCallback onLoadAccount;
    public final ActionCallback onSignOut;
    public final ActionCallback onFinish;
    public final ActionCallback onRescan;

    /**
     * Every parameter has the same type, so swapped arguments still compile; check the call's
     * order against the field names.
     */
    public PairingActions(ActionCallback onClose, ActionCallback onConfirmServer, ActionCallback onCancel, ActionCallback onConfirmAccount,
            ActionCallback onLoadAccount, ActionCallback onSignOut, ActionCallback onFinish, ActionCallback onRescan) {
        this.onClose = onClose;
        this.onConfirmServer = onConfirmServer;
        this.onCancel = onCancel;
        this.onConfirmAccount = onConfirmAccount;
        this.onLoadAccount = onLoadAccount;
        this.onSignOut = onSignOut;
        this.onFinish = onFinish;
        this.onRescan = onRescan;
    }
}
