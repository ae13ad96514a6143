/*
 * Immutable value that holds two size lists and three frame-rate caps, with field-by-field
 * equality, a hash built by multiplying by 31 at each step, and a readable string form. Equality
 * and hashing use the same five fields, so two equal configs give the same hash.
 */
package unnamed;

import java.util.List;

public final class BestSizesConfig {
    public final List bestSizes;
    public final List bestSizesForStreamUseCase;
    public final int maxFpsForBestSizes;
    public final int maxFpsForStreamUseCase;
    public final int maxFpsForAllSizes;

    public BestSizesConfig(List bestSizes,
                           List bestSizesForStreamUseCase,
                           int maxFpsForBestSizes,
                           int maxFpsForStreamUseCase,
                           int maxFpsForAllSizes) {
        this.bestSizes = bestSizes;
        this.bestSizesForStreamUseCase = bestSizesForStreamUseCase;
        this.maxFpsForBestSizes = maxFpsForBestSizes;
        this.maxFpsForStreamUseCase = maxFpsForStreamUseCase;
        this.maxFpsForAllSizes = maxFpsForAllSizes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof BestSizesConfig) {
            BestSizesConfig o = (BestSizesConfig) other;
            // bestSizes is used here and in hashCode without a null check, so a null list passed
            // to the constructor makes both throw a NullPointerException.
            if (!this.bestSizes.equals(o.bestSizes)) return false;
            if (!Equality.same(this.bestSizesForStreamUseCase, o.bestSizesForStreamUseCase)) return false;
            if (this.maxFpsForBestSizes != o.maxFpsForBestSizes) return false;
            if (this.maxFpsForStreamUseCase != o.maxFpsForStreamUseCase) return false;
            if (this.maxFpsForAllSizes != o.maxFpsForAllSizes) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = this.bestSizes.hashCode() * 31;
        // A null bestSizesForStreamUseCase adds 0 to the hash, so hashing works whether or not the
        // stream use case list was supplied.
        int inner = this.bestSizesForStreamUseCase == null ? 0 : this.bestSizesForStreamUseCase.hashCode();
        // Example: if bestSizes hashes to 2 and the stream list is null, hash is 62 and result is
        // (62 + 0) * 31 = 1922 before the frame-rate caps are folded in.
        int result = (hash + inner) * 31;
        int withBest = HashSteps.step(this.maxFpsForBestSizes, result, 31);
        int withStream = HashSteps.step(this.maxFpsForStreamUseCase, withBest, 31);
        return Integer.hashCode(this.maxFpsForAllSizes) + withStream;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // The label printed here is the text that appears in logs, and it is not the class name.
        b.append("BestSizesAndMaxFpsForConfigs(bestSizes=");
        b.append(this.bestSizes);
        b.append(", bestSizesForStreamUseCase=").append(this.bestSizesForStreamUseCase);
        b.append(", maxFpsForBestSizes=").append(this.maxFpsForBestSizes);
        b.append(", maxFpsForStreamUseCase=").append(this.maxFpsForStreamUseCase);
        // StringBuilder.append returns the same builder, so finished and b are one object that
        // already holds every earlier field.
        StringBuilder finished = b.append(", maxFpsForAllSizes=");
        return StringOps.finish(finished, this.maxFpsForAllSizes, ')');
    }
}
