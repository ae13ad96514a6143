/*
 * Value type holding a configuration type, size and stream use case, with equality and hashing
 * over those three fields. The constructor looks up the type's image format code in the static map
 * g. The map h is built from g when the class loads and maps each code back to its type.
 */
package unnamed;

import android.graphics.ImageFormat;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Immutable camera surface description: configuration type, size and stream use case.
 */
public final class SurfaceConfig {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceConfig)) {
            return false;
        }
        SurfaceConfig other = (SurfaceConfig) obj;
        // The three fields are compared by reference.
        return this.configType == other.configType
                && this.configSize == other.configSize
                && this.streamUseCase == other.streamUseCase;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as (type * 31 + size) * 31 + useCase.
        int h = this.configType.hashCode();
        h = h * 31 + this.configSize.hashCode();
        h = h * 31 + this.streamUseCase.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "SurfaceConfig(configType=" + this.configType
                + ", configSize=" + this.configSize
                + ", streamUseCase=" + this.streamUseCase + ")";
    }

    public final zz2 configType;

    public final xz2 configSize;

    public final ey2 streamUseCase;

    /** Image format code of the configuration type taken from {@link #g}, or 0 when it has none. */
    public final int d;

    public SurfaceConfig(zz2 configType, xz2 configSize, ey2 streamUseCase) {
        this.configType = configType;
        this.configSize = configSize;
        this.streamUseCase = streamUseCase;
        Integer code = (Integer) g.get(configType);
        // A type with no entry in g gets 0.
        this.d = code != null ? code : 0;
    }

    public static final xz2[] f = {
            xz2.S720P_16_9,
            xz2.S1080P_4_3,
            xz2.S1080P_16_9,
            xz2.S1440P_16_9,
            xz2.UHD,
            xz2.X_VGA,
    };

    public static final ey2 e = ey2.DEFAULT;

    /** Configuration type to image format code. */
    public static final Map g;

    /** Inverse of {@link #g}: image format code to configuration type. */
    public static final LinkedHashMap h;

    static {
        // Five configuration types are mapped to their ImageFormat constants.
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair(zz2.YUV, ImageFormat.YUV_420_888);
        pairs[1] = new Pair(zz2.JPEG, ImageFormat.JPEG);
        pairs[2] = new Pair(zz2.JPEG_R, ImageFormat.JPEG_R);
        pairs[3] = new Pair(zz2.RAW, ImageFormat.RAW_SENSOR);
        pairs[4] = new Pair(zz2.PRIV, ImageFormat.PRIVATE);
        g = MapsKt.mapOf(pairs);
        Iterable entries = (Iterable) g.entrySet();
        // The capacity comes from the entry count through the helper calls and is never below 16.
        int capacity = tn1.J(c50.n(entries, 10));
        LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // Each entry is swapped, so ImageFormat.JPEG maps back to zz2.JPEG. The five format
        // constants all differ, so h also ends up with five entries.
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            map.put(((Number) entry.getValue()).intValue(), (zz2) entry.getKey());
        }
        h = map;
    }
}
