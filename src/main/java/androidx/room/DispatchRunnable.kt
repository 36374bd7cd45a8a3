package androidx.room

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.widget.PopupWindow
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Logger
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.generationalId
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1bSDK
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1lSDK
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.androidbrowserhelper.trusted.TwaLauncher
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.TaskForwarder
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.cymero.extensions.applyClickFeedback
import com.cymero.model.product.combo.ComboItemDelegateModel
import com.cymero.modules.map.presentation.ui.fragments.RestaurantFragmentMvp
import com.cymero.navigation.KfcAppNavigator
import com.cymero.ui.view.CustomFeaturesView
import com.moengage.core.MoEAppStateHelper
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.data.DataTrackingHandler
import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint
import com.moengage.core.internal.data.reports.ReportsHandler
import com.moengage.core.internal.data.userattributes.UserAttributeHandler
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.SdkInstance
import app.dispatch.TaskRunner
import io.appmetrica.analytics.impl.A0
import io.appmetrica.analytics.plugins.PluginErrorDetails
import io.sentry.IScope
import io.sentry.SentryLevel
import io.sentry.SpanContext
import io.sentry.android.replay.ScreenshotCopyListener
import io.sentry.android.replay.ScreenshotRecorder
import io.sentry.cache.PersistingScopeObserver
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * Multiplexed runnable: kind selects the branch, and owner, input and argument are cast to the
 * types that branch expects.
 */
class DispatchRunnable(val kind: Int, val owner: Any?, val input: Any?, val argument: Any?) : Runnable {

    /**
     * Argument order differs from the primary constructor; marker only distinguishes the
     * signature.
     */
    constructor(owner: Any?, argument: Any?, input: Any?, kind: Int, marker: Boolean) : this(kind, owner, input, argument)

    /**
     * Kind 0 with a fixed Preference upsert statement and its bind arguments.
     */
    constructor(database: QueryInterceptorDatabase, list: ArrayList<*>) : this(
        0, database,
        "INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", list
    )

    override fun run() {
        when (kind) {
            0 -> {
                owner as QueryInterceptorDatabase
                input as String
                argument as List<*>
                // The casts run first, so a wrong argument type fails with ClassCastException
                // before this throw.
                throw NullPointerException()
            }
            1 -> {
                owner as Processor
                input as ListenableFuture<*>
                argument as WorkerWrapper
                // Defaults to rescheduling when the future is interrupted or fails, so work is not
                // silently dropped.
                var needsReschedule = true
                try {
                    needsReschedule = input.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // Holds the processor lock so removal and listener notification are not
                // interleaved with other state changes.
                synchronized(owner.k) {
                    val id = argument.d.generationalId()
                    val workSpecId = id.a
                    // Only removes the entry if it still maps to this wrapper, so a newer wrapper
                    // for the same id is kept.
                    if (owner.d(workSpecId) === argument) {
                        owner.c(workSpecId)
                    }
                    Logger.get()
                        .a(Processor.l, owner.javaClass.simpleName + " " + workSpecId + " executed; reschedule = " + needsReschedule)
                    for (listener in owner.j as ArrayList<ExecutionListener>) {
                        listener.onExecuted(id, needsReschedule)
                    }
                }
            }
            2 -> {
                input as Context
                argument as Intent
                AFb1rSDK.a(owner as AFb1rSDK, input, argument)
            }
            3 -> {
                argument as Throwable
                input as String
                AFd1bSDK.d(owner as AFd1bSDK, argument, input)
            }
            4 -> {
                input as AFi1lSDK
                argument as Runnable
                AFi1cSDK.a(owner as AFi1cSDK, input, argument)
            }
            5 -> {
                argument as TaskRunner
                (owner as TwaLauncher).b(input as TrustedWebActivityIntentBuilder, argument)
            }
            6 -> {
                owner as Callable<*>
                input as Executor
                argument as TaskCompletionSource<*>
                // Any exception from the callable or from attaching the forwarder fails the
                // completion source instead of escaping the executor.
                try {
                    (owner.call() as Task<*>).l(input, TaskForwarder(1, argument))
                } catch (e: Exception) {
                    argument.a(e)
                }
            }
            7 -> {
                input as String
                argument as ConfigContainer
                (owner as BiConsumer<String, ConfigContainer>).accept(input, argument)
            }
            8 -> {
                owner as CustomFeaturesView
                argument as List<*>
                input as RestaurantFragmentMvp
                // The list must actually be an ArrayList, otherwise the second cast throws.
                owner.populate(argument as ArrayList<*>, true)
                input.binding?.bottomLayout?.post(TaskRunner(15, input))
            }
            9 -> {
                owner as AdapterDelegateViewBindingViewHolder<*, *>
                argument as Function1<Any?, Any?>
                // Skips the click when the holder is no longer bound to an adapter position.
                if (owner.b() != RecyclerView.NO_POSITION) {
                    input as View
                    input.applyClickFeedback()
                    argument.invoke((owner.t() as ComboItemDelegateModel).modelId)
                }
            }
            10 -> {
                val fragmentContainer = owner as View
                input as KfcAppNavigator
                argument as PopupWindow
                // Showing a popup on a detached view or destroyed activity would fail, so both are
                // checked first.
                if (fragmentContainer.isAttachedToWindow && !input.a.isDestroyed) {
                    // Anchored bottom-centre, lifted 370 pixels from the bottom edge.
                    argument.showAtLocation(fragmentContainer, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 370)
                }
            }
            11 -> {
                owner as SdkInstance
                input as Context
                argument as Map<*, *>
                CoreInstanceProvider.e(owner).b(input, argument)
            }
            12 -> {
                owner as DataTrackingHandler
                input as Context
                argument as Attribute
                (owner.e.value as UserAttributeHandler).d(input, argument)
            }
            13 -> {
                owner as ReportsHandler
                input as Context
                // Foreground state is read at run time, not when the task was queued.
                val isForeground = MoEAppStateHelper.a()
                owner.e(input, argument as ReportSyncTriggerPoint?, isForeground)
            }
            14 -> {
                owner as SdkInstance
                input as Context
                argument as ReportSyncTriggerPoint
                CoreInstanceProvider.h(owner).b(input, argument)
            }
            15 -> {
                argument as PluginErrorDetails
                input as String
                A0.a(owner as A0, argument, input)
            }
            16 -> {
                input as Window
                argument as View
                owner as ScreenshotRecorder
                try {
                    // Flag is cleared before the copy request so the listener sees a fresh state.
                    owner.l.set(false)
                    PixelCopy.request(input, owner.i, ScreenshotCopyListener(owner, argument), owner.c.a)
                } catch (e: Throwable) {
                    owner.b.logger.log(SentryLevel.WARNING, "Failed to capture replay recording", e)
                    // On failure this flag is reset so a later capture can be attempted.
                    owner.n.set(false)
                }
            }
            else -> {
                owner as PersistingScopeObserver
                val spanContext = input as SpanContext?
                if (spanContext == null) {
                    // Without an active span, store a trace context built from the scope's propagation context
                    val context = (argument as IScope).propagationContext
                    // Operation name is "default"; origin below is set to "auto".
                    val traceContext = SpanContext(context.a, context.b, "default", null, null)
                    traceContext.i = "auto"
                    // Both branches persist to the same trace.json file.
                    owner.k(traceContext, "trace.json")
                } else {
                    owner.k(spanContext, "trace.json")
                }
            }
        }
    }
}
