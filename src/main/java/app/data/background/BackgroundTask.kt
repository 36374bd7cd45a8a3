package app.data.background

import android.graphics.Canvas
import android.view.View
import android.view.Window
import com.cymero.webim.data.FileLoader
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.BuildInfoProvider
import io.sentry.android.core.internal.util.FirstDrawDoneListener
import java.io.File
import java.util.concurrent.CountDownLatch

// Runnable whose work is chosen by kind; target, extra, first and second hold the captured values.
class BackgroundTask(val target: Any?, val extra: Any?, val first: Any?, val second: Any?, val kind: Int) : Runnable {

    /**
     * Each kind casts its slots to fixed types; a task built with mismatched values fails with
     * ClassCastException when run.
     */
    override fun run() {
        // Kinds 1-7 were libraries' own code merged into this class; nothing here creates them and the served
        // versions keep their members internal or lack their classes, so they are not kept.
        when (kind) {
            0 -> (target as FileLoader.FileLoaderListener).onFileLoaded(
                extra as File,
                first as String,
                second as String
            )
            8 -> {
                val window = (target as Window)
                // peekDecorView does not create the decor view; if none exists yet nothing is
                // registered.
                val decorView = window.peekDecorView()
                if (decorView != null) {
                    // The window callback is replaced before the first-draw listener is
                    // registered.
                    window.callback = extra as Window.Callback
                    FirstDrawDoneListener.registerForNextDraw(
                        decorView,
                        first as Runnable,
                        second as BuildInfoProvider
                    )
                }
            }
            else -> {
                val view = target as View
                val bitmap = extra as Canvas
                val logger = first as ILogger
                val latch = second as CountDownLatch
                try {
                    // Drawing failures are logged at error level rather than propagated.
                    view.draw(bitmap)
                } catch (e: Throwable) {
                    logger.log(
                        SentryLevel.ERROR,
                        "Taking screenshot failed (view.draw).",
                        e
                    )
                } finally {
                    // Counting down in finally releases the waiting thread even when drawing
                    // throws, so it is never left blocked on the latch.
                    latch.countDown()
                }
            }
        }
    }
}
