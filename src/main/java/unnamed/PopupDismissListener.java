/*
 * Forwards an Android PopupWindow dismissal straight to the owning controller's onDismissed
 * callback.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
  public final PopupController owner;

  public PopupDismissListener(PopupController owner) {
    this.owner = owner;
  }

  @Override
  public final void onDismiss() {
    this.owner.onDismissed();
  }
}
