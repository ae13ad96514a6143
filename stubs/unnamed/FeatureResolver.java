// Stand-in for CameraX's feature-combination resolver; no job reaches it.
package unnamed;

import java.util.List;

public final class FeatureResolver {
    public FeatureResolver(LensInfo lensInfo, byte kind) {
    }

    public Object resolvePreferred(FeatureSession session, List preferred, int index, EmptyOptions options) {
        return new UnsupportedGroup();
    }

    public static ConflictingFeature findConflict(Feature feature, List candidates) {
        return null;
    }
}
