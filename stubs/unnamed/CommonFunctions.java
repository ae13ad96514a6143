// Stand-in for a library suspend function re-entered by its continuation; no job reaches it.
package unnamed;

public final class CommonFunctions {
    public static Object runStep(Object first, Object second, Object continuation) {
        return null;
    }

    // Compose animation's Float.VectorConverter; the vector side is the value itself here.
    public static final Converter floatConverter = new Converter(new ApiProvider() {
        @Override
        public Object invoke(Object value) {
            return value;
        }
    });
}
