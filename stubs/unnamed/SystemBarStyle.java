// Stand-in for AndroidX's SystemBarStyle: scrims for light and dark mode and the dark-mode detector.
package unnamed;

import android.content.res.Resources;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final ApiProvider detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, ApiProvider detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    public final int scrim(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources) ? darkScrim : lightScrim;
    }
}
