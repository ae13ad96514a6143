// Stand-in for Compose's identity Connector.
package unnamed;

public final class IdentityConnector extends ColorConnector {
    public IdentityConnector(ColorSpace source, ColorSpace destination, int intent) {
        super(source, destination, intent);
    }
}
