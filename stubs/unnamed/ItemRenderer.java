// Stand-in for the Compose menu-item implementation case 6 delegates to (label, selected, receiver, content, onClick); inert.
package unnamed;

public final class ItemRenderer {
    public void render(String label, Boolean selected, ItemReceiver item, SuspendFunction3 content, Clock onClick,
            ComposerScope composer, int changed) {
    }
}
