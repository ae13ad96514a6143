// Stand-in for Compose's FontWeight constants (SemiBold as the emphasized weight).
package unnamed;

public final class FontWeights {
    public static final FontWeight EMPHASIZED = new FontWeight(600);
}
