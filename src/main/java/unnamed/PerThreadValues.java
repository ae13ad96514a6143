/*
 * Gives each thread its own lazily created value, chosen by a mode byte. Mode 0 gives a UI
 * dispatcher tied to the thread's Choreographer and Looper, mode 1 a strict HTTP date formatter,
 * and mode 2 a Random. Any other mode gives a dispatcher for the thread's Looper. Each thread gets
 * its own instance from initialValue, so the formatter and Random are not shared across threads
 * through this holder.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class PerThreadValues extends ThreadLocal {
    public final byte mode;

    @Override
    public final Object initialValue() {
        byte currentMode = this.mode;
        Object value = null;
        switch (currentMode) {
            case 0:
                Choreographer choreographer = Choreographer.getInstance();
                Looper myLooper = Looper.myLooper();
                if (myLooper != null) {
                    UiDispatcher dispatcher = new UiDispatcher(choreographer, UiSupport.createAsyncHandler(myLooper));
                    value = ComposeUtils.plusElement(dispatcher, dispatcher.frameClock);
                } else {
                    // Without a Looper no dispatcher can be built. StateErrors.fail is called, and
                    // value stays null if fail returns.
                    StateErrors.fail("no Looper on this thread");
                }
                return value;
            case 1:
                Locale US = Locale.US;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", US);
                // With lenient parsing off, out-of-range fields such as day 32 are rejected
                // instead of rolled into the next month.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(HttpDates.timeZone);
                return simpleDateFormat;
            case 2:
                return new Random();
            default:
                // The main thread gets the shared main dispatcher. Another thread with a Looper
                // gets a HandlerDispatcher on that Looper, and a thread without one gets null.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    if (Looper.myLooper() != null) {
                        Looper myLooper2 = Looper.myLooper();
                        value = new HandlerDispatcher(new Handler(myLooper2));
                    }
                } else {
                    value = MainDispatchers.main();
                }
                return value;
        }
    }

    public PerThreadValues(byte mode) {
        this.mode = mode;
    }
}
