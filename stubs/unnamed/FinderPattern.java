// Stand-in for ZXing's FinderPatternFinder as the inlined reader drives it; the cross checks are ZXing's own.
package unnamed;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.FinderPatternFinder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class FinderPattern {
    public static final Comparator COMPARATOR = (a, b) -> Float.compare(((Candidate) a).estimatedModuleSize, ((Candidate) b).estimatedModuleSize);
    public final ArrayList possibleCenters = new ArrayList();
    public boolean hasSkipped;
    private final Finder finder;

    public FinderPattern(Matrix image, byte kind) {
        this.finder = new Finder(image.toBitMatrix());
    }

    public static boolean checkRatio(int[] stateCount) {
        return Finder.cross(stateCount);
    }

    public static double distance(Candidate first, Candidate second) {
        double dx = first.x - second.x;
        double dy = first.y - second.y;
        return dx * dx + dy * dy;
    }

    public boolean handleCenter(int row, int column, int[] stateCount) {
        boolean confirmed = finder.handle(stateCount, row, column);
        // This list is a copy that only handleCenter rebuilds, from the finder's centres after
        // each call, whereas in ZXing's FinderPatternFinder possibleCenters is the live list that
        // handlePossibleCenter updates; edits made to this copy never reach the finder.
        possibleCenters.clear();
        for (com.google.zxing.qrcode.detector.FinderPattern center : finder.centers()) {
            possibleCenters.add(new Candidate(center.getX(), center.getY(), center.getEstimatedModuleSize(), center.getCount()));
        }
        return confirmed;
    }

    // True once three centres were seen at least twice with module sizes within 5 % of their mean.
    public boolean selectBest() {
        int confirmed = 0;
        float total = 0.0F;
        for (Object item : possibleCenters) {
            Candidate center = (Candidate) item;
            if (center.count >= 2) {
                confirmed++;
                total += center.estimatedModuleSize;
            }
        }
        if (confirmed < 3) {
            return false;
        }
        float average = total / possibleCenters.size();
        float deviation = 0.0F;
        for (Object item : possibleCenters) {
            deviation += Math.abs(((Candidate) item).estimatedModuleSize - average);
        }
        return deviation <= 0.05F * total;
    }

    private static final class Finder extends FinderPatternFinder {
        Finder(BitMatrix image) {
            super(image);
        }

        static boolean cross(int[] stateCount) {
            return foundPatternCross(stateCount);
        }

        boolean handle(int[] stateCount, int row, int column) {
            return handlePossibleCenter(stateCount, row, column);
        }

        List<com.google.zxing.qrcode.detector.FinderPattern> centers() {
            return getPossibleCenters();
        }
    }
}
