/*
 * Describes one output stream by index, size, rotation and physical camera id, plus optional
 * format, range, spec, sensor and use-case options that may be null. The sink is attached after
 * construction. isSupported checks the spec and use-case pair, and toString labels the output by
 * its index alone.
 */
package unnamed;

import android.util.Size;

public final class OutputConfig {
    public final int index;
    public final Size size;
    public final int rotation;
    public final String physicalId;
    public final DynamicRangeOption dynamicRange;
    public final ImageFormatOption imageFormat;
    public final StreamSpecOption streamSpec;
    public final SensorConfigOption sensorConfig;
    public final StreamUseCaseOption streamUseCase;

    /**
     * sink is the only non-final field; it stays null until a caller assigns it after
     * construction.
     */
    public OutputTarget sink;

    public OutputConfig(int index, int rotation, SensorConfigOption sensorConfig, ImageFormatOption imageFormat,
                        DynamicRangeOption dynamicRange, StreamSpecOption streamSpec,
                        StreamUseCaseOption streamUseCase, Size size, String physicalId) {
        // size and physicalId are mandatory and throw null raises a NullPointerException; the five
        // option arguments are stored without checks and may be null.
        if (size == null) {
            throw null;
        }
        if (physicalId == null) {
            throw null;
        }
        this.index = index;
        this.size = size;
        this.rotation = rotation;
        this.physicalId = physicalId;
        this.dynamicRange = dynamicRange;
        this.imageFormat = imageFormat;
        this.streamSpec = streamSpec;
        this.sensorConfig = sensorConfig;
        this.streamUseCase = streamUseCase;
    }

    // Unsupported only when both the spec and the use case are set to values outside the accepted ones
    public final boolean isSupported() {
        StreamSpecOption spec = this.streamSpec;
        if (spec != null) {
            long v = spec.value;
            // Traces: a spec matching 1 returns true at once; a spec matching none of 0, 1 or 3
            // with a null use case also returns true; only such a spec paired with a use case
            // matching neither 0 nor 1 returns false.
            if (!StreamSpecOption.hasValue(v, 0L) && !StreamSpecOption.hasValue(v, 1L) && !StreamSpecOption.hasValue(v, 3L)) {
                StreamUseCaseOption useCase = this.streamUseCase;
                if (useCase != null) {
                    long useCaseValue = useCase.value;
                    if (!StreamUseCaseOption.hasValue(useCaseValue, 0L) && !StreamUseCaseOption.hasValue(useCaseValue, 1L)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return StringOps.concat("Output-", this.index);
    }
}
