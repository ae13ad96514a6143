// Stand-in for ZXing's FinderPattern: a finder centre with its module size and how often it was seen.
package unnamed;

public final class Candidate extends Pattern2 {
    public final float estimatedModuleSize;
    public final int count;

    public Candidate(float x, float y, float estimatedModuleSize, int count) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }
}
