// Stand-in for Compose ui helpers; createAsyncHandler makes an asynchronous Handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class UiSupport {
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static final LayoutArrangement activeArrangement = new LayoutArrangement();
    public static final LayoutArrangement defaultArrangement = new LayoutArrangement();

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    /**
     * Always throws in this stub; Compose returns the node's LayoutNode here, and for
     * requireCoordinates below, its coordinates.
     */
    public static LayoutNode requireLayoutNode(NodeRef node) {
        throw new IllegalStateException("no layout nodes under the stand-in composer");
    }

    public static LayoutCoordinates requireCoordinates(NodeRef node) {
        throw new IllegalStateException("no layout nodes under the stand-in composer");
    }

    public static DelegatableNodeRef pop(NodeVector pending) {
        return pending == null || pending.isEmpty() ? null : pending.remove(pending.size() - 1);
    }

    // The pairing sheet (app composable): what the current pairing step says, and its actions.
    public static void pairingSheet(PairingStep step, PairingActions actions, ComposableLambda success, ComposerScope composer, int changed) {
        composer.startReplaceGroup(-1180424117);
        String message;
        if (step instanceof Scanning) {
            message = "Point the camera at the QR code on your computer.";
            if (success != null) {
                success.invoke(step, composer, 0);
            }
        } else if (step instanceof TrustPrompt) {
            message = "Connect to " + ((TrustPrompt) step).host + "?";
            ContentGroupMerge.primaryButton("Connect", actions.onConfirmServer, null, true, composer, 0, 0);
        } else if (step instanceof Claiming) {
            message = "Contacting " + ((Claiming) step).host + "\u2026";
        } else if (step instanceof ConfirmCode) {
            message = "Check that " + ((ConfirmCode) step).host + " shows the code " + ((ConfirmCode) step).code + ".";
            ContentGroupMerge.primaryButton("Codes match", actions.onConfirmAccount, null, true, composer, 0, 0);
        } else if (step instanceof AwaitingApproval) {
            message = "Waiting for approval on " + ((AwaitingApproval) step).host + "\u2026";
        } else if (step instanceof VerifyFailed) {
            message = "Couldn't check the pairing with " + ((VerifyFailed) step).host + ".";
            ContentGroupMerge.primaryButton("Try again", actions.onSignOut, null, true, composer, 0, 0);
        } else if (step instanceof Paired) {
            message = "Paired with " + ((Paired) step).host + ".";
            if (success != null) {
                success.invoke(composer, 0);
            }
        } else if (step instanceof Failed) {
            message = "Pairing with " + ((Failed) step).host + " failed.";
            ContentGroupMerge.primaryButton("Scan again", actions.onRescan, null, true, composer, 0, 0);
        } else {
            message = "Pairing\u2026";
        }
        TextComposables.text(message, null, 16L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.subtitle, composer, 0, 0, 130042);
        ContentGroupMerge.textButton("Close", actions.onClose, null, true, false, composer, 0, 0);
        composer.endGroup(false);
    }
}
