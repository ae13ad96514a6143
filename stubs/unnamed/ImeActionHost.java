// Stand-in for Compose foundation's text input session holder reaching KeyboardActionRunner.
package unnamed;

public class ImeActionHost {
    public Handler handler = new Handler();

    public static class Handler {
        public KeyboardActions keyboardActions = new KeyboardActions();
    }

    public static class KeyboardActions {
        public void perform(int imeAction) {
        }
    }
}
