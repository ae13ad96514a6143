// Stand-in for ZXing's QR Version: number and alignment centres, from com.google.zxing.qrcode.decoder.Version.
package unnamed;

public final class Version {
    public static final int[] TABLE = new int[0];
    public final int number;
    public final int[] alignmentCenters;

    private Version(com.google.zxing.qrcode.decoder.Version version) {
        this.number = version.getVersionNumber();
        this.alignmentCenters = version.getAlignmentPatternCenters();
    }

    public static Version forNumber(int number) {
        return new Version(com.google.zxing.qrcode.decoder.Version.getVersionForNumber(number));
    }
}
