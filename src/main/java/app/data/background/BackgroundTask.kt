package app.data.background

import V.CameraMoveCallback
import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.Window
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId
import app.dispatch.TaskRunner
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.androidbrowserhelper.trusted.TwaLauncher
import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy
import com.cymero.webim.data.FileLoader
import com.moengage.core.Properties
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.model.SdkInstance
import io.appmetrica.analytics.impl.A0
import io.appmetrica.analytics.plugins.PluginErrorDetails
import io.sentry.IHub
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.BuildInfoProvider
import io.sentry.android.core.EnvelopeFileObserverIntegration
import io.sentry.android.core.internal.util.FirstDrawDoneListener
import java.io.File
import java.util.concurrent.CountDownLatch

// Runnable whose work is chosen by kind; target, extra, first and second hold the captured values.
class BackgroundTask(val target: Any?, val extra: Any?, val first: Any?, val second: Any?, val kind: Int) : Runnable {

    /**
     * Captured values go into the slots kind 6 reads: first and second are the two strings, extra
     * the error details.
     */
    constructor(target: A0, first: String, second: String, extra: PluginErrorDetails) : this(target, extra, first, second, 6)

    /**
     * Kind 7 reads the directory path from first and the options from second, so the argument
     * order here is deliberate.
     */
    constructor(target: EnvelopeFileObserverIntegration, extra: IHub, second: SentryOptions, first: String) : this(target, extra, first, second, 7)

    /**
     * Each kind casts its slots to fixed types; a task built with mismatched values fails with
     * ClassCastException when run.
     */
    override fun run() {
        when (kind) {
            0 -> (target as FileLoader.FileLoaderListener).onFileLoaded(
                extra as File,
                first as String,
                second as String
            )
            1 -> {
                val schedulers = target as List<Scheduler>
                val id = extra as WorkGenerationalId
                val configuration = first as Configuration
                val workDatabase = second as WorkDatabase
                // Every scheduler cancels the work spec first, so scheduling again afterwards does
                // not run the old generation alongside the new one.
                schedulers.forEach {
                    it.cancel(id.workSpecId)
                }
                Schedulers.schedule(configuration, workDatabase, schedulers)
            }
            2 -> {
                (target as TwaLauncher).apply {
                    // Runs only after the session exists; a missing session throws instead of
                    // launching without one.
                    val customTabsSession = mSession ?: throw IllegalStateException("mSession is null in launchWhenSessionEstablished")
                    val builder = extra as TrustedWebActivityIntentBuilder
                    val strategy = first as SplashScreenStrategy?
                    val callback = second as TaskRunner

                    // With a splash strategy the builder is configured first and launch continues
                    // in the callback; without one it launches directly.
                    if (strategy != null) strategy.configureTwaBuilder(
                        builder,
                        customTabsSession,
                        androidx.room.d(5, this, builder, callback)
                    ) else b(builder, callback)
                }
            }
            3 -> {
                (target as TwaLauncher).apply {
                    val context = a
                    (extra as TwaLauncher.FallbackStrategy).a(
                        context,
                        first as TrustedWebActivityIntentBuilder,
                        b,
                        second as TaskRunner
                    )
                }
            }
            4 -> {
                CoreInstanceProvider.e(target as SdkInstance).h(
                    extra as Context,
                    first as String,
                    second as Properties
                )
                return
            }
            // Every path reports to the callback exactly once: an error for an unknown backend or
            // a thrown exception, null on success.
            5 -> {
                val request = extra as TransportContext
                val callback = first as TransportScheduleCallback
                val event = second as EventInternal
                val scheduler = target as DefaultScheduler
                val logger = DefaultScheduler.f
                try {
                    // Backends are looked up by name; an unregistered name is reported as an
                    // IllegalArgumentException rather than thrown.
                    val backend = scheduler.c[request.backendName]
                    if (backend == null) {
                        val msg = "Transport backend '" + request.backendName + "' is not registered"
                        logger.warning(msg)
                        callback.onSchedule(IllegalArgumentException(msg))
                    } else {
                        val decoratedEvent = backend.decorate(event)
                        // The decorated event, not the original, is handed to the store.
                        scheduler.e.c(CameraMoveCallback(scheduler, request, decoratedEvent))
                        callback.onSchedule(null)
                    }
                    return
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                    return
                }
            }
            6 -> {
                A0.a(
                    target as A0,
                    first as String,
                    second as String,
                    extra as PluginErrorDetails
                )
            }
            7 -> {
                val integration = target as EnvelopeFileObserverIntegration
                val hub = extra as IHub
                val options = second as SentryOptions
                val dirPath = first as String
                // Checking the flag inside the lock keeps the observer from starting after the
                // integration has been closed, or twice.
                synchronized(integration.d) {
                    if (!integration.c) {
                        integration.f(hub, options, dirPath)
                    }
                }
            }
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
