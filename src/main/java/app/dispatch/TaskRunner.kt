/*
 * Runs one of many small deferred actions, chosen by an integer kind, against an untyped target
 * object, so that a single Runnable class can be posted for all of them. The caller pairs each
 * kind with the object type that its branch casts to. A mismatched pair fails with
 * ClassCastException when run is called, not when the task is built. Any kind without its own
 * branch, including the unlisted gaps, falls to the else branch, which expects a map store list
 * view holder. Branches that touch views need the UI thread, as Android view calls always do.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.cardview.widget.CardView

import cloud.galvenor.mobile_sdk.inapp.presentation.view.SnackbarInAppViewHolder

import com.cymero.databinding.SpecialPromotionBannerBinding
import com.cymero.modules.edit_profile.presentation.ui.EditProfileFragmentMvp
import com.cymero.modules.events.EventProcessorImpl
import com.cymero.modules.events.GlobalEvent
import com.cymero.modules.map.presentation.ui.fragments.RestaurantFragmentMvp
import com.cymero.modules.menu.ui.adapters.NewsRecyclerAdapter
import com.cymero.modules.rateorder.ui.RateOrderWebViewFragment
import com.cymero.modules.rateorder.ui.ThanksOfRateDialogFragment
import com.cymero.navigation.bottom_navigation.CustomNavigationView
import com.cymero.ui.activities.NativeModuleActivity
import com.cymero.ui.activities.SplashScreenActivity
import com.cymero.utils.ui_helpers.DimensionHelper
import com.cymero.webim.data.FileLoader
import com.cymero.webim.presentation.ListController
import com.cymero.webim.presentation.util.DynamicContextDialog
import com.cymero.webim.presentation.util.MenuController

import io.sentry.util.FileUtils

import java.io.File

import kotlinx.coroutines.Job

import com.cymero.modules.cart.presentation.ui.adapters.checkout.map.MapStoresRecyclerAdapter

/**
 * taskId picks the branch in run and target is the object that branch acts on; both are fixed at
 * construction, so the target stays referenced until this runnable is dropped.
 */
class TaskRunner(val taskId: Int, val target: Any) : Runnable {

    /**
     * Every branch works only through side effects on target, and kind 22 makes run itself throw.
     */
    override fun run() {
        // Kinds 5-8, 10-12 and 23-26 were libraries' own code merged into this class; nothing here creates
        // them and the served versions keep their classes internal, so they are not kept.
        when (taskId) {
            0 -> {
                val navBar = target as CustomNavigationView
                // Re-measures with EXACTLY specs at the bar's current size and then lays it out in
                // its current bounds, so its children are redone without the bar changing size.
                navBar.measure(
                        View.MeasureSpec.makeMeasureSpec(navBar.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(navBar.getHeight(), View.MeasureSpec.EXACTLY)
                )

                navBar.layout(navBar.getLeft(), navBar.getTop(), navBar.getRight(), navBar.getBottom())
            }
            1 -> {
                val listener = target as FileLoader.FileLoaderListener
                listener.onError()
            }
            2 -> {
                val controller = target as ListController
                controller.recyclerView.smoothScrollToPosition(0)
                val layoutManager = controller.layoutManager
                // Turns the scroll state off once the last item is visible: with 10 items the last
                // visible index must be 9. An empty list also matches, because the index is -1 and
                // -1 + 1 equals 0.
                if (layoutManager.itemCount == layoutManager.findLastVisibleItemPosition() + 1) {
                    controller.updateScrollState(false)
                }
            }
            3 -> {
                val contextDialog = target as DynamicContextDialog
                // The window's content view sets the container size; the assertion throws if it is
                // absent.
                val dimen = contextDialog.activity.window.findViewById<View>(android.R.id.content)!!
                contextDialog.containerWidth = dimen.width
                contextDialog.containerHeight = dimen.height

                val screenSize = Point()
                val batteryChanged = contextDialog.activity.baseContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // If there is no default display, screenSize stays 0,0 and topOffset below comes
                // out as minus the container height.
                val display: Display? = batteryChanged.defaultDisplay

                display?.getSize(screenSize)

                // topOffset is the screen height the content does not cover, such as a 2000 px
                // screen with 1900 px of content giving 100. It turns screen y coordinates into
                // container coordinates.
                contextDialog.topOffset = screenSize.y - contextDialog.containerHeight

                val  eq =
                        Rect()
                contextDialog.window?.decorView?.getWindowVisibleDisplayFrame(eq)
                // If the dialog has no window or decor view the rect stays all zero, so leftOffset
                // is 0.
                contextDialog.leftOffset = eq.left

                val location = IntArray(2)
                // location stays 0,0 when there is no anchor.
                contextDialog.anchorView?.getLocationOnScreen(location)

                val arrow = contextDialog.popupView
                if (arrow != null) {
                    contextDialog.anchorView?.apply positioning@{
                        val topOffset = contextDialog.topOffset
                        val anchorBottom = location[1] + height
                        val anchorTop = location[1] - topOffset
                        val anchorLeft = location[0] - contextDialog.leftOffset
                        val anchorRight = width + location[0] - contextDialog.leftOffset

                        val popupHeight = arrow.height
                        val popupWidth = arrow.width
                        val margin = contextDialog.margin
                        // belowTop is the popup top just under the anchor in container space. For
                        // example, anchor y 500, height 100, topOffset 100 and margin 10 give 510;
                        // a 300 px popup fits there in a 1900 px container because 810 ≤ 1900.
                        val belowTop = anchorBottom - topOffset + margin

                        if (belowTop + popupHeight <= contextDialog.containerHeight) {
                            arrow.y = belowTop.toFloat()
                        } else {
                            // With no room below, the popup is placed above the anchor, one margin
                            // clear of its top.
                            val aboveTop = anchorTop - margin - popupHeight
                            if (aboveTop < 0) {
                                // no room above or below: pin to the bottom and place beside the anchor
                                arrow.y = (contextDialog.containerHeight - popupHeight - margin).toFloat()
                                val containerWidth = contextDialog.containerWidth
                                when {
                                    // The popup goes to the right of the anchor if it fits there,
                                    // otherwise to the left, otherwise it is centred in the
                                    // container width.
                                    containerWidth - anchorRight - margin >= popupWidth -> arrow.x = (anchorRight + margin).toFloat()
                                    anchorLeft - margin >= popupWidth -> arrow.x = (anchorLeft - margin - popupWidth).toFloat()
                                    else -> arrow.x = containerWidth / 2f - popupWidth / 2f
                                }
                                // Leaves the anchor block early, so the horizontal alignment below
                                // is skipped for this case.
                                return@positioning
                            }
                            arrow.y = aboveTop.toFloat()
                        }

                        // A popup no wider than the anchor is centred on it: anchorLeft 100,
                        // anchor width 200 and popup width 120 give x = 140. A wider popup has its
                        // right edge aligned to the anchor's right edge if it would overflow the
                        // container, or else its left edge aligned to the anchor's left edge.
                        if (popupWidth <= width) {
                            arrow.x = width / 2f + anchorLeft - popupWidth / 2f
                        } else if (anchorLeft + popupWidth > contextDialog.containerWidth) {
                            arrow.x = (anchorRight - popupWidth).toFloat()
                        } else {
                            arrow.x = anchorLeft.toFloat()
                        }
                    }
                }

                // The overlay matches the container size; Bitmap.createBitmap throws if either
                // size is 0, as it is before the content view is laid out.
                val overlayBitmap = Bitmap.createBitmap(contextDialog.containerWidth, contextDialog.containerHeight, Bitmap.Config.ARGB_8888)

                Canvas(overlayBitmap).apply {
                    // dimAmount is scaled to an alpha value, so 0.5 gives 127 of black.
                    drawColor(Color.argb((255 * contextDialog.dimAmount).toInt(), 0, 0, 0))

                    // This part needs an anchor and throws if there is none.
                    val anchorView = contextDialog.anchorView!!

                    // The anchor is snapshotted into its own bitmap of its current size, after
                    // being laid out in its existing bounds, so that it can be drawn undimmed over
                    // the overlay.
                    val scrollDistance = Bitmap.createBitmap(anchorView.width, anchorView.height, Bitmap.Config.ARGB_8888)
                    val totalOverscrollDistance =
                            Canvas(scrollDistance)
                    anchorView.layout(
                            anchorView.left,
                            anchorView.top,
                            anchorView.right,
                            anchorView.bottom
                    )

                    anchorView.draw(totalOverscrollDistance)

                    val anchorLeft = location[0] - contextDialog.leftOffset
                    val anchorTop = location[1] - contextDialog.topOffset

                    when (val anchor = contextDialog.anchorView) {
                        is CardView -> {
                            // For a CardView the snapshot is painted through a shader that is
                            // translated to the anchor's spot, so a rounded rect with the card's
                            // corner radius shows the card without its square corners.
                            val bitmapShader = BitmapShader(scrollDistance, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                            contextDialog.shaderMatrix.reset()
                            contextDialog.shaderMatrix.setTranslate(anchorLeft.toFloat(), anchorTop.toFloat())

                            bitmapShader.setLocalMatrix(contextDialog.shaderMatrix)
                            contextDialog.shaderPaint.shader = bitmapShader

                            val rightQuantity = (anchor.measuredWidth + anchorLeft).toFloat()
                            val originalHeight = (anchor.measuredHeight + location[1] - contextDialog.topOffset).toFloat()
                            val rect =
                                    RectF(anchorLeft.toFloat(), anchorTop.toFloat(), rightQuantity, originalHeight)

                            drawRoundRect(rect, anchor.radius, anchor.radius, contextDialog.shaderPaint)
                        }
                        else -> {
                            // Other anchors are copied as a plain rectangle of their measured
                            // size, placed at the same container offset.
                            val startX = anchor?.measuredWidth ?: 0
                            val startY = anchor?.measuredHeight ?: 0

                            val src = Rect(0, 0, startX, startY)
                            val endX = (anchor?.measuredWidth ?: 0) + anchorLeft
                            val endY = location[1] + (anchor?.measuredHeight ?: 0) - contextDialog.topOffset
                            val dst = Rect(anchorLeft, anchorTop, endX, endY)

                            // A null paint copies the pixels as they are, replacing the dim colour
                            // inside the anchor area.
                            drawBitmap(scrollDistance, src, dst, null)
                        }
                    }
                }

                // The finished bitmap becomes the overlay's background, dimming everything except
                // the anchor.
                contextDialog.overlayView.background = BitmapDrawable(contextDialog.context.resources, overlayBitmap)
                contextDialog.popupView?.let { popup: View ->
                    if (popup.visibility == View.INVISIBLE) {
                        popup.visibility = View.VISIBLE
                    }
                }
            }
            4 -> {
                val controller = target as MenuController
                controller.popup.show()
            }
            9 -> {
                val holder = target as SnackbarInAppViewHolder
                holder.hide()
            }
            13 -> {
                val edit = target as EditProfileFragmentMvp
                // Scrolls one and a half button heights past the current position: an 80 px button
                // at scrollY 300 targets 420. The binding assertions throw if the view is gone.
                val offset = edit.binding!!.btnReadyEmail.height * 1.5 + edit.binding!!.scrollView.scrollY

                edit.binding!!.scrollView.smoothScrollTo(0, offset.toInt())
            }
            14 -> {
                val processor = target as EventProcessorImpl
                // Pushes an EmptyEvent to whatever is subscribed to the processor's subject.
                processor.eventSubject.onNext(GlobalEvent.EmptyEvent)
            }
            15 -> {
                val fragment = target as RestaurantFragmentMvp
                // Does nothing if the fragment has no binding.
                fragment.binding?.let { binding ->
                    var height = DimensionHelper.measureHeight(binding.clRestaurantHalfExpanded)

                    val featuresHeight = DimensionHelper.measureHeight(binding.customHalfExpandedRestaurantFeatures)
                    val isFeaturesViewGone = fragment.binding?.customHalfExpandedRestaurantFeatures?.visibility == View.GONE
                    if (isFeaturesViewGone)
                        // The features block's measured height is taken off when that block is
                        // GONE, for example 600 - 150 = 450, before the callback gets the height.
                        height -= featuresHeight
                    fragment.fragmentCallback?.onRestaurantHeightChanged(height)
                }
            }
            16 -> {
                val menuButtonBinding = target as SpecialPromotionBannerBinding
                menuButtonBinding.btnEnter.apply {
                    // Makes the enter button clickable again.
                    isClickable = true
                }
            }
            17 -> {
                val viewHolder = target as NewsRecyclerAdapter.ViewHolder
                // Hands the holder's current news item to its click callback.
                viewHolder.newsItem.let { news ->
                    viewHolder.onNewsItemClickListener.invoke(news)
                }
            }
            18 -> {
                val fragment = target as RateOrderWebViewFragment
                fragment.successAlert.dismiss()
            }
            19 -> {
                val success = target as ThanksOfRateDialogFragment
                // dismissAllowingStateLoss does not throw when the fragment's state has already
                // been saved.
                success.dismissAllowingStateLoss()
            }
            20 -> {
                val popupWindow = target as PopupWindow
                popupWindow.dismiss()
            }
            21 -> {
                val activity = target as SplashScreenActivity
                // Starts NativeModuleActivity from the splash screen; this branch does not finish
                // the splash activity.
                activity.startActivity(Intent(activity, NativeModuleActivity::class.java))
            }
            22 -> {
                target as Throwable
                // Rethrows the target, so the throwable leaves run on whatever thread executes
                // this task.
                throw target
            }
            27 -> {
                val job = target as Job
                // Cancels the job with no explicit cause.
                job.cancel(null)
            }
            28 -> {
                val channel = target as File
                // Deletes the file or the whole directory tree under it.
                FileUtils.deleteRecursively(channel)
            }
            else -> {
                val viewHolder = target as MapStoresRecyclerAdapter.ViewHolder
                // The view holder's root height is measured and reported to its first element
                // height listener.
                val height = DimensionHelper.measureHeight(viewHolder.binding.root)
                viewHolder.onFirstElementHeightListener.invoke(height)
            }
        }
    }

}
