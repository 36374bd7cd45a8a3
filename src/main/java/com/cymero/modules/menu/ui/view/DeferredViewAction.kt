/*
 * Runs one of two deferred jobs chosen by kind, with its inputs passed as untyped values and cast
 * back in run. Kind 0 pushes delivery details into a toolbar's delivery info view; any other kind
 * snapshots a view tree, publishes it through an atomic reference and releases a latch for the
 * waiting thread.
 */
package com.cymero.modules.menu.ui.view

import android.view.View
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.ViewHierarchyEventProcessor
import io.sentry.internal.viewhierarchy.ViewHierarchyExporter
import io.sentry.protocol.ViewHierarchy
import io.sentry.protocol.ViewHierarchyNode
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

// Shared runnable; [kind] selects which of the two actions runs
class DeferredViewAction(
	private val owner: Any,
	private val primary: Any?,
	private val secondary: Any?,
	private val tertiary: Any?,
	private val quaternary: Any?,
	private val kind: Int
) : Runnable {
	override fun run() {
		when (kind) {
			// The casts throw ClassCastException unless the arguments come in this order: type,
			// distance text, state, unit.
			0 -> (owner as MenuToolbarView).binding.viewDeliveryInfo.updateDeliveryInfo(
				primary as DeliveryTypeEnum?,
				secondary as String,
				tertiary as DistanceStates,
				quaternary as DistanceValue
			)
			else -> {
				@Suppress("UNCHECKED_CAST")
				val atomicViewHierarchy = owner as AtomicReference<ViewHierarchy>
				val rootView = primary as View
				val ignoredViews = secondary as List<*>
				val countDownLatch = tertiary as CountDownLatch
				val logger = quaternary as ILogger

				try {
					val windows = ArrayList<ViewHierarchyNode>(1)
					val viewHierarchy = ViewHierarchy("android_view_system", windows)
					// A null windows list or an empty one throws here, and the error is logged
					// below.
					val clientHierarchy = ViewHierarchyEventProcessor.snapshotViewHierarchy(rootView, ignoredViews as List<ViewHierarchyExporter>).windows!!.first()
					windows.add(clientHierarchy)
					atomicViewHierarchy.set(viewHierarchy)
					// The reference is set before the latch opens, so a thread woken by the latch
					// reads the finished hierarchy.
					countDownLatch.countDown()
				} catch (throwable: Throwable) {
					logger.log(SentryLevel.ERROR, "Failed to process view hierarchy.", throwable)
				}
			}
		}
	}
}
