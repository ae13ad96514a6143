// Stand-in for Compose UI's WindowInfoImpl; plain default.
package unnamed;

public class WindowInfoImpl {
    public boolean isWindowFocused() {
        return false;
    }
}
