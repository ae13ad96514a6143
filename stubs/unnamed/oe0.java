// Stand-in for kotlin.coroutines' element helpers (F get, J minusKey, L plus) under an obfuscated name.
package unnamed;

public final class oe0 {
    public static pc0 F(pc0 element, qc0 key) {
        return element.getKey() == key ? element : null;
    }

    public static rc0 J(pc0 element, qc0 key) {
        return element.getKey() == key ? null : element;
    }

    public static rc0 L(pc0 element, rc0 context) {
        return context == null ? element : context;
    }
}
