// Stand-in for the Custom Tabs intent builder GeneralUtils.openUrl uses: androidx.browser's CustomTabsIntent
// (intent, start animation bundle).
package unnamed;

import androidx.browser.customtabs.CustomTabsIntent;

public final class ActivityNavigator3 {
    public final byte kind;

    public ActivityNavigator3(byte kind) {
        this.kind = kind;
    }

    public android.util.Pair build() {
        CustomTabsIntent tabs = new CustomTabsIntent.Builder().build();
        return new android.util.Pair(tabs.intent, tabs.startAnimationBundle);
    }
}
