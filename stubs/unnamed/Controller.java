// Stand-in for a Compose group key holder (Controller.KEY); other members are added by their users.
package unnamed;

public class Controller {
    public static final int KEY = 0;

    public void handleError(Throwable error) {
    }

    public boolean isReady() {
        return false;
    }

    public static void updateState$default(Controller controller, boolean value, int mask) {
    }

    public static void refresh$default(Controller controller, boolean value, int mask) {
    }

    public void reset() {
    }

    public void setChecked(boolean checked) {
    }

    public void setLoading(boolean loading) {
    }
}
