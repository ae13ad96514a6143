// Stand-in for CameraX's support-level lookup; plain here.
package unnamed;

public final class FeatureUtils {
    public static SupportLevel supportLevelOf(CandidateConfig candidate) {
        return SupportLevel.SUPPORTED;
    }
}
