// Stand-in for Compose's Rgb-to-Rgb Connector.
package unnamed;

public final class RgbConnector extends ColorConnector {
    public RgbConnector(RgbColorSpace source, RgbColorSpace destination) {
        super(source, destination, 0);
    }
}
