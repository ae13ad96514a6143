// Stand-in for CameraX SurfaceConfig.ConfigType.
package unnamed;

public enum zz2 {
    PRIV, YUV, JPEG, JPEG_R, RAW
}
