/*
 * Holds a shared instance and exposes SpecValue.DEFAULT as the default spec.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final SpecValue DEFAULT_SPEC = SpecValue.DEFAULT;
}
