// Stand-in for CameraX's feature support level.
package unnamed;

public enum SupportLevel {
    UNDEFINED,
    SUPPORTED
}
