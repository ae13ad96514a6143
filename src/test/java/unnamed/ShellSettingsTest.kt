/*
 * Robolectric tests of ShellSettings, which keeps a generation counter, an open sheet, a
 * password-change message and an expiry flag in a Settings store, and keeps the theme in
 * AppPreferences. Each test builds shells through shell(ready), passing a readiness lambda, a
 * ScopeProvider whose body counts a sign-out and then waits on gate, the theme flow and a lambda
 * that reads authorized. Tests flip those fields to steer the shell. Sign-out counts are checked
 * only after idle() has run the queued main-looper tasks.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShellSettingsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(context)
    private val settings = Settings()
    private var signOuts = 0
    /**
     * gate starts completed, so a sign-out finishes at once; a test swaps in an open deferred to
     * hold a sign-out part way and completes it later.
     */
    private var gate = CompletableDeferred<Unit>().apply { complete(Unit) }
    private var authorized = false

    /**
     * Each call builds a new shell over the same settings and prefs, so a later shell reads what
     * an earlier one stored.
     */
    private fun shell(ready: Boolean) = ShellSettings(
        settings, prefs, { ready }, ScopeProvider { signOuts++; gate.await() }, prefs.themeFlow, { authorized },
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun generationAndSheetAreRestoredAndBumped() {
        settings.put(4, "shell.generation")
        settings.put("apps:", "shell.sheet")
        // With "apps:" stored, a shell that is not ready shows no sheet, and a ready one parses it
        // into AppsSheet with no id; at the later check, a not-ready shell does show a stored
        // server sheet.
        assertNull(shell(false).sheet.value)
        val shell = shell(true)
        assertEquals(AppsSheet(null), shell.sheet.value)
        val first = shell.generation.value as ShellState
        assertEquals(4, first.generation)

        // setGeneration bumps 4 to 5 and writes 5 back, cancels the old session's job and leaves
        // the new one running.
        shell.setGeneration(true)
        val next = shell.generation.value as ShellState
        assertEquals(5, next.generation)
        assertTrue(next.ready)
        assertEquals(5, settings.get("shell.generation"))
        assertTrue(first.session.job.isCancelled)
        assertFalse(next.session.job.isCancelled)

        // Sheets are stored as strings: ServerSheet as "server", AppsSheet("a1") as "apps:a1", and
        // null removes the key.
        shell.setSheet(ServerSheet)
        assertEquals("server", settings.get("shell.sheet"))
        assertEquals(ServerSheet, shell(false).sheet.value)
        shell.setSheet(AppsSheet("a1"))
        assertEquals("apps:a1", settings.get("shell.sheet"))
        shell.setSheet(null)
        assertNull(settings.get("shell.sheet"))
    }

    @Test
    fun passwordChangeSignsOutOnceWhenReady() {
        // On a shell that is not ready, the message is stored but no sign-out happens.
        shell(false).setPasswordChange("Change it")
        assertEquals(0, signOuts)
        assertEquals("Change it", settings.get("shell.passwordChange"))

        val shell = shell(true)
        shell.setExpired(true)
        shell.setSheet(ServerSheet)
        // With gate open, this sign-out stays suspended, so expiredFlow still reads true while the
        // stored flag is already false.
        gate = CompletableDeferred()
        shell.setPasswordChange(null)
        idle()
        assertEquals("", shell.passwordChangeState.value)
        assertEquals(false, settings.get("shell.expired"))
        assertNull(shell.sheet.value)
        assertEquals(1, signOuts)
        assertEquals(true, shell.expiredFlow.value)

        // While that sign-out still waits, neither a new message nor a forced expiry starts
        // another; once gate completes, expiredFlow turns false.
        shell.setPasswordChange("again")
        shell.tryExpire(true)
        idle()
        assertEquals(1, signOuts)
        gate.complete(Unit)
        idle()
        assertEquals(false, shell.expiredFlow.value)
    }

    @Test
    fun expiryActsOnlyWhenUnauthorizedOrForced() {
        // An unforced expiry does nothing while authorized or while pendingSheetFlow holds true;
        // with neither, it signs out and expiredStateFlow ends false.
        authorized = true
        val shell = shell(true)
        shell.tryExpire(false)
        idle()
        assertEquals(0, signOuts)

        authorized = false
        shell.pendingSheetFlow = MutableStateFlow(true)
        shell.tryExpire(false)
        idle()
        assertEquals(0, signOuts)

        shell.pendingSheetFlow = null
        shell.tryExpire(false)
        idle()
        assertEquals(1, signOuts)
        assertEquals(false, shell.expiredStateFlow.value)

        // A forced expiry signs out even when authorized, and it stores shell.expired as true.
        authorized = true
        shell.tryExpire(true)
        idle()
        assertEquals(2, signOuts)
        assertEquals(true, settings.get("shell.expired"))
    }

    @Test
    fun themeIsStoredByName() {
        // The theme is written under "ui.theme" as the enum name, which a fresh AppPreferences
        // reads back.
        shell(true).setTheme(ThemeMode.Light)
        assertEquals(ThemeMode.Light, prefs.themeFlow.value)
        assertEquals("Light", AppPreferences(context).preferences.getString("ui.theme", null))
    }
}
