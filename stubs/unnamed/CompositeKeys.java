// Stand-in for Compose's compound-hash setter, as AuthScreenLambda names it (inert under the stand-in composer).
package unnamed;

public final class CompositeKeys {
    public static void setHash(int hash, ComposerScope composer, NodeSetter setter, ComposerScope same) {
        ComposeNodeHelpers.setCompositeHash(hash, composer, setter, same);
    }
}
