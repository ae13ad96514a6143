// Stand-in for Compose's compound-hash setter (inert under the stand-in composer).
package unnamed;

public final class ComposeNodeHelpers {
    public static void setCompositeHash(int hash, ComposerScope composer, NodeSetter setter, ComposerScope same) {
    }
}
