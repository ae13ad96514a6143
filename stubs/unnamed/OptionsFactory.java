// Stand-in for the default-value factory of a composition local; no job reaches it.
package unnamed;

public final class OptionsFactory {
    public static final OptionsFactory DEFAULT = new OptionsFactory();
}
