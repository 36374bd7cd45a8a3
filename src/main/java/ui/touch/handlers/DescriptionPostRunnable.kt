/*
 * Runs one posted action, picked by an integer kind, against a target object and an argument that
 * each branch casts to the types it needs. An instance keeps no state beyond its three constructor
 * values, so each run repeats the same action. Some branches act on app screens and adapters:
 * coupon and product clicks, file copying for chat, scrolling, animations and collapsing text.
 * Others drive WorkManager, Cicerone, Sentry and Guava objects, reading their non-public fields
 * and methods through the file-level hidden and trySetName helpers. Pairing a kind with the wrong
 * target or argument type fails with ClassCastException at the first cast of that branch.
 */
package ui.touch.handlers

import android.animation.ValueAnimator
import android.app.job.JobParameters
import android.content.ContentResolver
import android.graphics.Typeface
import android.net.Uri
import android.provider.OpenableColumns
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.work.ListenableWorker
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.CommandBuffer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.common.util.concurrent.ListenableFuture
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.cymero.databinding.CartEmailLayoutBinding
import com.cymero.databinding.ItemComboHeaderBinding
import com.cymero.extensions.preventDoubleClick
import com.cymero.logging.logWarning
import com.cymero.logging.reportError
import com.cymero.modules.cart.presentation.ui.fragments.CartFragmentMvp
import com.cymero.modules.loyalty_dish_selector.ui.adapters.LoyaltyDishSelectorAdapter
import com.cymero.modules.menu.ui.adapters.MenuAdapter
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.coupons.CouponItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.coupons.CouponRecyclerItemType
import com.cymero.ui.view.CustomFeaturesView
import com.cymero.utils.ui_helpers.dpToPx
import com.cymero.webim.data.FileLoader
import com.cymero.webim.presentation.WebimChatFragment
import com.cymero.webim.presentation.HideSyncLayoutListener
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.cache.PersistingScopeObserver
import io.sentry.protocol.SentryId
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection
import app.touch.AnimationUpdateListener
import app.dispatch.TaskRunner
import app.data.background.BackgroundTask

/**
 * Runnable that performs one of several posted actions, chosen by [kind],
 * on [target] with [argument].
 */
class DescriptionPostRunnable(val target: Any?, val kind: Int, val argument: Any?) : Runnable{
    /**
     * Exceptions thrown by a branch propagate to whoever runs this Runnable. The only exceptions
     * are the IOExceptions caught in kind 1 and the Throwable caught in kind 27.
     */
    override fun run() {
        // Kinds 4-8, 11, 12, 20-23, 26 and 28 were libraries' own code merged into this class; nothing here creates
        // them and the served versions keep their classes internal, so they are not kept.
        when (kind) {
            0 -> {
                // Hands the listener three fields of the coupon, product id, title translations
                // and price after division, rather than the CouponItem itself.
                val viewHolder = target as CouponRecyclerItemType.CouponViewHolder
                val item = argument as CouponItem
                viewHolder.onItemClickListener.invoke(item.productId, item.titleTranslations, item.priceAfterDivision)
            }
            1 -> {
                val loader = target as FileLoader
                val uri = argument as Uri
                val ctx = loader.context
                // Without a context nothing is read, no temp file is made and the listener is
                // never called.
                if (ctx != null) {
                    val contentResolver = ctx.contentResolver
                    // content URIs ask the provider for their type. file URIs guess it from the
                    // last path segment through the JDK file name map. Any other scheme yields
                    // null, which later sends the listener down the failure path.
                    val mimeType: String? = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                        contentResolver.getType(uri)
                    } else if (ContentResolver.SCHEME_FILE == uri.scheme) {
                        URLConnection.getFileNameMap().getContentTypeFor(uri.lastPathSegment)
                    } else {
                        null
                    }
                    // File extension that matches the MIME type
                    val mime: String? = if (mimeType != null) {
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                    } else {
                        null
                    }
                    // Fallback name, e.g. last segment "photo" with extension "jpg" gives
                    // "photo.jpg". It is replaced below if the provider reports a display name.
                    var fileName: String? = if (mime != null) "${uri.lastPathSegment}.$mime" else null
                    var temp: File? = null
                    try {
                        // A null stream skips the copy entirely, leaving temp null so the failure
                        // callback is posted.
                        val fis = contentResolver.openInputStream(uri)
                        if (fis != null) {
                            temp = try {
                                // With a null suffix, File.createTempFile uses ".tmp". If creation
                                // throws, the stream is closed first, and an IOException then
                                // reaches the outer catch with temp still null.
                                File.createTempFile("webim", mime, ctx.cacheDir)
                            } catch (e: Throwable) {
                                fis.close()
                                throw e
                            }
                            try {
                                // Copies in 4096-byte chunks until read returns -1, writing only
                                // the sz bytes actually read each time.
                                val BUF_LEN = 4096
                                val buffer = ByteArray(BUF_LEN)
                                var fos: FileOutputStream? = null
                                try {
                                    fos = FileOutputStream(temp)
                                    while (true) {
                                        val sz = fis.read(buffer)
                                        if (sz != -1) {
                                            fos!!.write(buffer, 0, sz)
                                        } else {
                                            break
                                        }
                                    }
                                } catch (e: Throwable) {
                                    // Any failure while copying closes both streams before
                                    // rethrowing. An IOException is handled by the inner catch;
                                    // other throwables leave run.
                                    fis.close()
                                    fos?.close()
                                    throw e
                                }
                                fis.close()
                                // fos is non-null here because the loop could only be reached
                                // after the FileOutputStream constructor succeeded.
                                fos!!.close()
                                // Prefer the display name reported by the provider
                                val metaCursor = contentResolver.query(uri, null, null, null, null)
                                // query may return a null cursor. The display name overrides the
                                // fallback only when the cursor has a first row and the column
                                // exists.
                                val nameIndex = metaCursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME) ?: -1
                                if (metaCursor != null && metaCursor.moveToFirst() && nameIndex != -1) {
                                    fileName = metaCursor.getString(nameIndex)
                                }
                                metaCursor?.close()
                            } catch (e: IOException) {
                                reportError("FileLoader", "failed to copy selected file", null, e)
                                // Deleting the partial copy and clearing temp makes the listener
                                // branch below choose the failure path.
                                if (temp != null) {
                                    if (!temp.delete()) {
                                        logWarning("FileLoader", "failed to deleted file " + temp.name)
                                    }
                                    temp = null
                                }
                            }
                        }
                    } catch (e: IOException) {
                        reportError("FileLoader", "failed to copy selected file", null, e)
                        if (temp != null) {
                            if (!temp.delete()) {
                                logWarning("FileLoader", "failed to deleted file " + temp.name)
                            }
                            temp = null
                        }
                    }

                    // With no listener nothing is posted, and a successfully copied temp file
                    // stays in the cache directory.
                    loader.listener?.let {
                        // If the file, the name or the MIME type is missing, TaskRunner(1,
                        // listener) is posted. Otherwise BackgroundTask receives the copied file,
                        // its name, its MIME type and 0.
                        if (temp == null || fileName == null || mimeType == null) {
                            loader.mainHandler.post(TaskRunner(1, it))
                        } else {
                            loader.mainHandler.post(BackgroundTask(it, temp, fileName, mimeType, 0))
                        }
                    }
                }
            }
            2 -> {
                val fragment = target as WebimChatFragment
                val view = argument as View
                // Animates an int from the view's measured height down to 0 over 500 ms. Each
                // frame's value goes to AnimationUpdateListener(view, 1), and lifecycle events go
                // to HideSyncLayoutListener.
                ValueAnimator.ofInt(view!!.measuredHeight, 0).apply {
                    addUpdateListener(AnimationUpdateListener(view, 1))
                    addListener(HideSyncLayoutListener(view))
                    duration = 500
                }.start()
            }
            3 -> {
                (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            }
            9 -> {
                // Unchecked cast: the list's elements are only checked when each listener is
                // called.
                val listeners = target as List<ConstraintListener<Any?>>
                val tracker = argument as ConstraintTracker<*>
                for (i in listeners) {
                    // The tracker's private mCurrentState is read afresh for every listener and
                    // passed on in list order.
                    i.onConstraintChanged(tracker.hidden<Any?>(ConstraintTracker::class.java, "mCurrentState"))
                }
            }
            10 -> {
                val workForeground = target as WorkForegroundRunnable
                // Reads the runnable's own private mFuture. Once that is cancelled, the foreground
                // future is cancelled as well, with interruption, instead of asking the worker.
                val cancelled = workForeground.hidden<SettableFuture<*>>(WorkForegroundRunnable::class.java, "mFuture").isCancelled()
                val foregroundFuture = argument as SettableFuture<Any>
                if (!cancelled) {
                    // setFuture chains the worker's getForegroundInfoAsync result, so
                    // foregroundFuture completes with it, including on failure or cancellation.
                    foregroundFuture.setFuture(workForeground.hidden<ListenableWorker>(WorkForegroundRunnable::class.java, "mWorker").getForegroundInfoAsync())
                } else {
                    foregroundFuture.cancel(true)
                }
            }
            // Reports the job done with needsReschedule false, so JobScheduler does not retry it.
            13 -> {
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            14 -> {
                val runnable = argument as Runnable
                val currentThread = Thread.currentThread()
                val oldName = currentThread.name
                // Runs the argument under the thread name supplied by target. The old name is
                // restored in finally, even if run throws, but only when the rename succeeded.
                val restoreName = trySetName((target as Supplier<String>).get(), currentThread)
                try {
                    runnable.run()
                } finally {
                    if (restoreName) {
                        trySetName(oldName, currentThread)
                    }
                }
            }
            15 -> {
                val emailBinding = argument as CartEmailLayoutBinding
                val fragment = target as CartFragmentMvp
                val scrollY = fragment.binding!!.scrollView.scrollY.toDouble()
                // Scroll down by one and a half heights of the e-mail block
                val targetY = (emailBinding.root.height * 1.5 + scrollY).toInt()
                val scrollView = fragment.binding!!.scrollView
                // The deltas move the view to x 0 and y targetY, e.g. dy 350 - 200 = 150.
                scrollView.smoothScrollBy(0 - scrollView.scrollX, targetY - scrollView.scrollY)
            }
            16 -> {
                val adapter = target as LoyaltyDishSelectorAdapter
                val items = argument as List<*>
                // uncheckedCast only satisfies the generic parameter. Mismatched elements fail
                // later, where the adapter uses them.
                adapter.update(uncheckedCast(items))
            }
            17 -> {
                val featuresView = target as CustomFeaturesView
                val features = argument as ArrayList<*>
                // The list is forwarded as-is together with false, without copying or element
                // checks.
                featuresView.populate(uncheckedCast(features), false)
            }
            18 -> {
                val viewHolder = target as MenuAdapter.ProductViewHolder
                // Ignores the click when the holder is no longer bound to an adapter position,
                // e.g. while it is being removed.
                if (viewHolder.bindingAdapterPosition != NO_POSITION) {
                    preventDoubleClick(argument as View)
                    viewHolder.onProductClickListener(viewHolder.product)
                }
            }
            19 -> {
                val binding = target as ItemComboHeaderBinding
                val holder = argument as AdapterDelegateViewBindingViewHolder<*, *>
                // TextView reports 0 lines until it has a layout, so text that has not been laid
                // out takes the short branch.
                val lineCount = binding.compositionText.lineCount
                val expandButton = binding.ibExpandProductComposition
                val compositionGradient = binding.viewProductCompositionGradient
                val compositionText = binding.compositionText

                // Collapse long compositions and offer the expand button
                if (lineCount > 3) {
                    // Example: 4 lines clamps the text to 50 dp and shows the gradient and the
                    // expand button. 3 lines or fewer wraps the content and hides both.
                    compositionText.layoutParams.height = holder.context.dpToPx(50)
                    compositionGradient.visibility = View.VISIBLE
                    expandButton.visibility = View.VISIBLE
                } else {
                    compositionText.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    compositionGradient.visibility = View.GONE
                    expandButton.visibility = View.GONE
                }
            }
            24 -> {
                val worker = target as ConstraintTrackingWorker
                val future = argument as ListenableFuture<ListenableWorker.Result>
                // Holding the worker's own mLock keeps the unmet-constraints check and the
                // completion of mFuture together with respect to other code locking on it.
                synchronized(worker.hidden<Any>(ConstraintTrackingWorker::class.java, "mLock")) {
                    if (worker.hidden<Boolean>(ConstraintTrackingWorker::class.java, "mAreConstraintsUnmet")) {
                        // Constraints became unmet before the delegate finished, so the work is
                        // reported as retry and the delegate's future is not forwarded.
                        worker.hidden<SettableFuture<ListenableWorker.Result>>(ConstraintTrackingWorker::class.java, "mFuture").set(ListenableWorker.Result.retry())
                    } else {
                        worker.hidden<SettableFuture<ListenableWorker.Result>>(ConstraintTrackingWorker::class.java, "mFuture").setFuture(future)
                    }
                }
                return
            }
            25 -> {
                val commandBuffer = target as CommandBuffer
                val commands = argument as Array<Command>
                val navigator = commandBuffer.navigator
                // Non-null only once the commands were applied, which decides below whether to
                // queue them.
                var value: Unit? = null
                if (navigator != null) {
                    navigator.applyCommands(commands)
                    value = Unit
                }
                // Keep the commands until a navigator is attached
                if (value == null) {
                    commandBuffer.pendingCommands.add(commands)
                }
            }
            27 -> {
                val collector = target as SentryFrameMetricsCollector
                try {
                    // Choreographer.getInstance is per thread and throws when the calling thread
                    // has no Looper. That failure is caught and logged.
                    SentryFrameMetricsCollector::class.java.getDeclaredField("choreographer").apply { isAccessible = true }.set(collector, Choreographer.getInstance())
                } catch (e: Throwable) {
                    (argument as ILogger?)!!.log(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", e)
                }
            }
            else -> {
                // Every kind without its own branch ends here: it calls the observer's private
                // store(Object, String) with the SentryId argument under the "replay.json" key.
                PersistingScopeObserver::class.java.getDeclaredMethod("store", Any::class.java, String::class.java)
                    .apply { isAccessible = true }.invoke(target as PersistingScopeObserver, argument as SentryId, "replay.json")
            }
        }
    }
}

/** Hands [value] on with the element type expected at the call site. */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T

/** Reads the non-public field [name] of [owner], declared in [declaring], as the library keeps it. */
private fun <T> Any.hidden(declaring: Class<*>, name: String): T =
    uncheckedCast(declaring.getDeclaredField(name).apply { isAccessible = true }.get(this))

/** The library's own non-public thread rename: false when the name cannot be set. */
private fun trySetName(name: String, thread: Thread): Boolean =
    Callables::class.java.getDeclaredMethod("trySetName", String::class.java, Thread::class.java)
        .apply { isAccessible = true }.invoke(null, name, thread) as Boolean
