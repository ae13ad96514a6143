// Stand-in for activity-compose's ActivityResultLauncherHolder.
package unnamed;

public final class Holder3 {
    public Abort registry;
    public int code = -1;

    public void launch(Object input) {
        if (registry == null || code < 0) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        registry.launch(code, input);
    }
}
