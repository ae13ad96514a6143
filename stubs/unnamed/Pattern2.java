// Stand-in for ZXing's ResultPoint (finder and alignment pattern points).
package unnamed;

import com.google.zxing.ResultPoint;

public class Pattern2 extends ResultPoint {
    public Pattern2(float x, float y) {
        super(x, y);
    }

    public float x = getX();
    public float y = getY();

    public static float distance(Pattern2 first, Pattern2 second) {
        return ResultPoint.distance(first, second);
    }
}
