// Stand-in for CameraX's SessionConfig feature lists (preferred, required, candidates).
package unnamed;

public class FeatureSession {
    public Object preferred;
    public Object required;
    public Object candidates;
}
