// Stand-in for Compose ui's DialogWrapper (an android.app.Dialog).
package unnamed;

public class WrappedDialog extends android.app.Dialog {
    public WrappedDialog(android.content.Context context) {
        super(context);
    }
}
