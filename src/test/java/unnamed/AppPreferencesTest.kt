/*
 * Checks AppPreferences against the raw "settings" shared preferences it stores into: legacy
 * project keys are migrated or dropped on construction, and settings written by one instance are
 * read back by the next.
 */
package unnamed

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPreferencesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val raw = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @Test
    fun legacyProjectBecomesAppRefAndLegacyKeysGo() {
        // Legacy layout: a prj_ project id with its org and app set, plus a boolean consent flag
        // beside the consent version.
        raw.edit().putString("project.id", "prj_42").putString("project.org", "org1")
            .putStringSet("project.apps", setOf("x")).putBoolean("consent.tunnel", true)
            .putInt("consent.tunnel.version", 2).commit()

        val prefs = AppPreferences(context)

        // prj_42 becomes app_42 with the org kept; the name and list start empty, and the legacy
        // app set is not carried over.
        assertEquals(AppRef("app_42", "org1", "", emptyList()), prefs.appRef)
        assertFalse(raw.contains("project.id") || raw.contains("project.org") || raw.contains("project.apps"))
        assertFalse(raw.contains("consent.tunnel"))
        assertEquals(2, raw.getInt("consent.tunnel.version", 0))
    }

    @Test
    fun invalidLegacyProjectIsDroppedAndExistingRefKept() {
        AppPreferences(context).appRef = AppRef("app_1", "o", "n", listOf("p"))
        // A prj_ id with nothing after it is invalid, so the legacy keys are dropped and the
        // stored app.ref is left as it was.
        raw.edit().putString("project.id", "prj_").putString("project.org", "org1").commit()
        assertEquals(AppRef("app_1", "o", "n", listOf("p")), AppPreferences(context).appRef)
        assertFalse(raw.contains("project.id"))

        // An id without the prj_ prefix is invalid too; with no app.ref stored the result is null,
        // and the org key goes as well.
        raw.edit().remove("app.ref").putString("project.id", "42").putString("project.org", "org1").commit()
        assertNull(AppPreferences(context).appRef)
        assertFalse(raw.contains("project.org"))
    }

    @Test
    fun settingsPersistAcrossInstances() {
        val prefs = AppPreferences(context)
        assertEquals("https://console.example", prefs.serverUrlFlow.value)
        assertEquals(ThemeMode.System, prefs.themeFlow.value)
        prefs.setServerUrl("https://127.0.0.1:8443")
        assertEquals("https://127.0.0.1:8443", prefs.serverUrlFlow.value)
        prefs.addTrustedServer("https://a.example")
        // The second add of the same address leaves one entry, so the stored set has two.
        prefs.addTrustedServer("https://a.example")
        prefs.addTrustedServer("https://b.example")
        prefs.setConsentTunnelVersion(1)
        prefs.appRef = AppRef("app_1", "o", "n", emptyList())
        prefs.appRef = null
        // The theme is stored under ui.theme by name, so the raw "Dark" reads back as
        // ThemeMode.Dark.
        raw.edit().putString("ui.theme", "Dark").commit()

        val again = AppPreferences(context)
        assertEquals("https://127.0.0.1:8443", again.serverUrlFlow.value)
        assertEquals(setOf("https://a.example", "https://b.example"), raw.getStringSet("server.trusted", null))
        assertEquals(ThemeMode.Dark, again.themeFlow.value)
        assertEquals(1, raw.getInt("consent.tunnel.version", 0))
        assertNull(again.appRef)
        // Version 0 removes the key instead of storing a zero.
        again.setConsentTunnelVersion(0)
        assertTrue(!raw.contains("consent.tunnel.version"))
    }
}
