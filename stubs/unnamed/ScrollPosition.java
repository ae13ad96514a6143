// Stand-in for Compose foundation's ScrollState (value, max value, rounding accumulator).
package unnamed;

public class ScrollPosition {
    public final IntCell value = new IntCell();
    public final IntCell maxValue = new IntCell();
    public float accumulator;
}
