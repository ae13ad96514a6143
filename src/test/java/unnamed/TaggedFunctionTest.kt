/*
 * Robolectric tests that run a TaggedFunction, built from a captured value and a byte, on a fresh
 * SemanticsValues and read back the contentDescription it sets.
 */
package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's own one-argument callbacks: spoken descriptions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaggedFunctionTest {
    private fun describe(captured: Any, kind: Int): Any? {
        val node = SemanticsValues()
        TaggedFunction(captured, kind.toByte()).invoke(node)
        return node.values["contentDescription"]
    }

    @Test
    fun digitsAreReadOneByOne() {
        // With 4, "42" becomes "4 2", a single digit stays as it is, and empty text gives an empty
        // description.
        assertEquals("4 2", describe(PlainTextValue("42"), 4))
        assertEquals("7", describe(PlainTextValue("7"), 4))
        assertEquals("", describe(PlainTextValue(""), 4))
    }

    @Test
    fun rowsReadTitleThenSubtitle() {
        // A LabelSpec gives "title, subtitle", or only the title when the subtitle is null.
        assertEquals("Chrome, com.android.chrome", describe(LabelSpec("Chrome", "com.android.chrome"), 99))
        assertEquals("Chrome", describe(LabelSpec("Chrome", null), 99))
    }
}
