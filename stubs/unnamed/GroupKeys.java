// Stand-in for ComposerKt's provider group keys.
package unnamed;

public final class GroupKeys {
    public static final Object providerKey = new Object();
    public static final Object providerValuesKey = new Object();
}
