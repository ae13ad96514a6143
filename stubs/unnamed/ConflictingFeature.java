// Stand-in for CameraX's ConflictingFeature result (name, requirement).
package unnamed;

public final class ConflictingFeature implements FeatureSupport {
    public String name;
    public Object requirement;
}
