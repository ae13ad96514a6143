// Stand-in for an unidentified library spec value; no job reaches it.
package unnamed;

public final class SpecValue {
    public static final SpecValue DEFAULT = new SpecValue();
}
