// Stand-in for Compose's Illuminant (D50, the reference white).
package unnamed;

public final class Illuminants {
    public static final WhitePoint referenceWhite = new WhitePoint(0.34567F, 0.35850F);
}
