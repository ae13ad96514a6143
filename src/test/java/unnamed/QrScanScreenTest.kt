/*
 * Composes the scan screen into a plain FrameLayout at the Scanning step and checks how it feeds
 * an ExclusiveRunner. A frame given to QrCamera.scan must complete the scan waiting on the runner.
 * Clicking the screen's only button must complete the next scan with ScanCancelled. Disposing the
 * composition must leave the camera closed.
 */
package unnamed

import android.app.Application
import android.widget.Button
import android.widget.FrameLayout
import io.prilanor.connect.auth.ScanCancelled
import io.prilanor.connect.auth.Scanned
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrScanScreenTest {
    @Test
    fun scannedFrameReachesTheWaitingScanAndCloseCancelsTheNext() = runBlocking {
        val runner = ExclusiveRunner()
        val views = FrameLayout(RuntimeEnvironment.getApplication())
        val composer = ComposerScope(views.context, views, GlobalScope)
        val screen = MultiModeCallback(SessionRepository(runner), 1.toByte())
        composer.compose(object : ContentLambda(0) {
            override fun invoke(c: Any?, changed: Any?): Any? = screen.invoke(null, Scanning(LinkError.INSECURE_SCHEME), c, 0)
        })
        val link = "https://console.example.org/pair#abcd1234efgh5678"
        // Unconfined with UNDISPATCHED runs scan() up to its first suspension right away, so the
        // runner is waiting before the frame is decoded.
        val first = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { runner.scan() }
        QrCamera.scan(QrCameraTest.qrImage(link, 0.0))
        // The scan is already complete with no further dispatch, so the decoded frame reached it
        // during QrCamera.scan.
        assertTrue(first.isCompleted)
        assertEquals(Scanned(link), first.await())

        val second = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { runner.scan() }
        (0 until views.childCount).map { views.getChildAt(it) }.filterIsInstance<Button>().single().performClick()
        // The single() call fails unless exactly one Button child exists.
        assertTrue(second.isCompleted)
        assertEquals(ScanCancelled, second.await())
        composer.dispose()
        // Disposing the composition must close the camera.
        assertFalse(QrCamera.isOpen())
    }
}
