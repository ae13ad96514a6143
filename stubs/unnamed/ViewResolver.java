// Stand-in for Compose UI's interop view lookup; there are no layout nodes under the stand-in composer.
package unnamed;

public final class ViewResolver {
    public static Object resolve(LayoutNode node) {
        return null;
    }
}
