// Stand-in for CameraX camera2's ExtraCroppingQuirk: Samsung models (upper case) that crop extra, with SDK ranges.
package androidx.camera.camera2.compat.quirk;

import java.util.LinkedHashMap;

public final class ExtraCroppingQuirk {
    public static final LinkedHashMap a = new LinkedHashMap();
}
