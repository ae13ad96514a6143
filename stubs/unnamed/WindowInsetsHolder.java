// Stand-in for androidx.core's WindowInsetsCompat (impl holds the behaviour).
package unnamed;

public class WindowInsetsHolder {
    public final InsetsCompat impl;

    public WindowInsetsHolder() {
        this.impl = new InsetsCompat(this);
    }
}
