// Stand-in for Compose's DelegatingSoftwareKeyboardController.
package unnamed;

public class KeyboardControllerImpl implements KeyboardController {
    public void show() {
    }
}
