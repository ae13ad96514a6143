// Stand-in for foundation's WindowInsets and WindowInsetsHolder (systemBars); inert.
package unnamed;

public final class WindowInsetsValue {
    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public final WindowInsetsValue systemInsets = new WindowInsetsValue();
    }
}
