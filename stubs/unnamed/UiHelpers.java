// Stand-in for Compose's Updater.set and the compound-key-hash helper, as AuthScreenLambda names them; inert.
package unnamed;

public final class UiHelpers {
    public static void set(NodeSetter setter, ComposerScope composer, Object value) {
        SharedHelpers.setValue(setter, composer, value);
    }

    public static void updateKeyHash(ComposerScope composer) {
    }
}
