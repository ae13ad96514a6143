// Stand-in for the camera: each frame is an image file the user names; Decoder's QR branch reads it and the result goes to the scan screen's deliver callback.
package unnamed;

import com.google.zxing.RGBLuminanceSource;
import io.prilanor.connect.auth.QrScanResult;
import io.prilanor.connect.auth.ScanCancelled;
import io.prilanor.connect.auth.Scanned;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import kotlin.jvm.functions.Function1;

public final class QrCamera {
    private static volatile Function1 preview;

    // The scan screen opens the camera while it shows, with the function frames are delivered to.
    public static void open(Function1 deliver) {
        preview = deliver;
    }

    public static void close(Function1 deliver) {
        if (preview == deliver) {
            preview = null;
        }
    }

    public static boolean isOpen() {
        return preview != null;
    }

    public static Bitmap frame(String path) throws java.io.IOException {
        BufferedImage image = ImageIO.read(new File(path));
        if (image == null) {
            throw new java.io.IOException("Not an image: " + path);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        return new Bitmap(new RGBLuminanceSource(width, height, image.getRGB(0, 0, width, height, null, 0, width)));
    }

    // Decodes one frame; an unreadable file or a frame without a QR code cancels the scan.
    public static QrScanResult decode(String path) {
        try {
            return new Scanned((String) new Decoder((byte) 29).process(frame(path)));
        } catch (Exception e) {
            return ScanCancelled.INSTANCE;
        }
    }

    // The start command's "scan FILE": one frame to the open scan screen.
    public static QrScanResult scan(String path) {
        QrScanResult result = decode(path);
        Function1 deliver = preview;
        if (deliver != null) {
            deliver.invoke(result);
        }
        return result;
    }

    public static QrScanResult scan(String path, ExclusiveRunner runner) {
        QrScanResult result = decode(path);
        runner.deliver(result);
        return result;
    }
}
