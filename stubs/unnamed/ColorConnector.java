// Stand-in for Compose's ColorSpace Connector.
package unnamed;

public class ColorConnector {
    public final ColorSpace source;
    public final ColorSpace destination;

    /**
     * The render intent is dropped, while Compose's Connector uses it.
     */
    public ColorConnector(ColorSpace source, ColorSpace destination, int intent) {
        this.source = source;
        this.destination = destination;
    }
}
