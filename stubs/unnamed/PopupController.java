// Stand-in for a popup owner told when its PopupWindow is dismissed; no job reaches it.
package unnamed;

public class PopupController {
    public void onDismissed() {
    }
}
