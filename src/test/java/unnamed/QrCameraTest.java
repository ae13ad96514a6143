/*
 * Tests QR decoding from image files. qrImage renders text as a code on a white frame, optionally
 * turned, and saves it as a temporary PNG whose path is handed to QrCamera. A turned code must
 * decode to its text, and a frame with no code must cancel the scan.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import io.prilanor.connect.auth.ScanCancelled;
import io.prilanor.connect.auth.Scanned;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;

public class QrCameraTest {
    /** A PNG of text as a QR code (none for null), 5 px a module, turned by degrees on a white photo-sized frame. */
    public static String qrImage(String text, double degrees) throws Exception {
        // Width and height 0 ask QRCodeWriter for its smallest matrix, one cell per module. For
        // null text, the 1x1 matrix only sizes a loop that draws nothing.
        BitMatrix code = text == null ? new BitMatrix(1) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
        BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 400, 400);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // The rotation is about the centre and applies only to later drawing, so the code turns in
        // place over the already-white frame.
        g.rotate(Math.toRadians(degrees), 200, 200);
        g.setColor(Color.BLACK);
        // Centres the code. For example, a 33-module matrix is 165 px wide, so it starts at 200 -
        // 82 = 118.
        int offset = 200 - code.getWidth() * 5 / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (text != null && code.get(x, y)) {
                    g.fillRect(offset + x * 5, offset + y * 5, 5, 5);
                }
            }
        }
        g.dispose();
        File file = File.createTempFile("frame", ".png");
        // The file is removed when the JVM exits; callers use only its path.
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    @Test
    public void turnedCodeWithAlignmentPatternDecodesToItsText() throws Exception {
        // A link this long needs a QR version that carries an alignment pattern. The 12-degree
        // turn checks that skewed frames still decode.
        String link = "https://console.example.org:8443/pair#abcd1234efgh5678";
        assertEquals(new Scanned(link), QrCamera.decode(qrImage(link, 12)));
    }

    @Test
    public void frameWithoutCodeCancelsTheScan() throws Exception {
        // assertSame checks for the singleton ScanCancelled object itself.
        assertSame(ScanCancelled.INSTANCE, QrCamera.decode(qrImage(null, 0)));
    }
}
