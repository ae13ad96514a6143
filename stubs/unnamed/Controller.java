// Stand-in for a Compose group key holder (Controller.KEY); other members are added by their users.
package unnamed;

public class Controller {
    public static final int KEY = 0;
}
