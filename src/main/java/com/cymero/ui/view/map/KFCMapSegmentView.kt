/*
 * A two-tab selector for delivery and click-and-collect, with a background view placed under the
 * selected tab and a loader. A tab click does not change the selection itself: it sends the
 * requested Mode to the stored callback and shows the loader, which disables both tabs. The host
 * then confirms with setSelected, which hides the loader, stores the mode and calls applyMode to
 * show the tabs, recolour them and move the background.
 */
package com.cymero.ui.view.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.cymero.databinding.ViewMapSegmentBinding
import com.cymero.utils.ui_helpers.DimensionHelper
import ru.cymero.kfc_delivery.R

class KFCMapSegmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    enum class Mode {
        DELIVERY, CLICK_AND_COLLECT, BOTH
    }

    private val binding = ViewMapSegmentBinding.inflate(LayoutInflater.from(context), this, false)

    private val pulseAnimation =
        AnimationUtils.loadAnimation(context, R.anim.pulse)

    private var mode = Mode.BOTH
    /**
     * Taken once from mode's starting value, BOTH, and never reassigned; applyMode uses it to
     * decide which tabs stay visible.
     */
    private val defaultMode = mode
    private var callback: Function1<Mode, Unit> = { _ -> }

    init {
        addView(binding.root)
    }

    private val clickAndCollectView = binding.tvClickAndCollect.apply {
        setOnClickListener {
            onClickAndCollectClicked()
        }
    }

    private val deliveryView = binding.tvDelivery.apply {
        setOnClickListener {
            onDeliveryClicked()
        }
    }

    fun onDeliveryClicked() {
        // mode still holds the confirmed selection here, so applyMode restyles that one; the new
        // choice appears only after setSelected.
        if (mode != Mode.DELIVERY) {
            applyMode()
            callback.invoke(Mode.DELIVERY)
            setLoaderEnabled(true)
        }
    }

    fun onClickAndCollectClicked() {
        if (mode != Mode.CLICK_AND_COLLECT) {
            applyMode()
            callback.invoke(Mode.CLICK_AND_COLLECT)
            setLoaderEnabled(true)
        }
    }

    /**
     * An overload beside View.setOnClickListener: it only stores the callback and registers no
     * click handling on this view.
     */
    fun setOnClickListener(callback: Function1<Mode, Unit>) {
        this.callback = callback
    }

    fun setSelected(mode: Mode) {
        // The loader is hidden even when the mode is unchanged, so confirming the current mode
        // still re-enables the tabs.
        setLoaderEnabled(false)
        if (mode != this.mode) {
            this.mode = mode
            applyMode()
        }
    }

    /**
     * The tabs stay disabled while the loader shows, so no second request can be sent before
     * setSelected arrives.
     */
    private fun setLoaderEnabled(isEnabled: Boolean) {
        binding.loader.isVisible = isEnabled
        clickAndCollectView.isEnabled = !isEnabled
        deliveryView.isEnabled = !isEnabled
    }

    fun styleClickAndCollectSelected() {
        deliveryView.setTextColor(ContextCompat.getColor(context, R.color.black600))
        clickAndCollectView.setTextColor(ContextCompat.getColor(context, R.color.c_191817))
        alignBackgroundTo(clickAndCollectView)
    }

    fun styleDeliverySelected() {
        clickAndCollectView.setTextColor(ContextCompat.getColor(context, R.color.black600))
        deliveryView.setTextColor(ContextCompat.getColor(context, R.color.c_191817))
        alignBackgroundTo(deliveryView)
    }

    fun setDeliveryNotifyVisibility(isVisible: Boolean) {
        val viewNotify = binding.viewDeliveryNotify
        viewNotify.isVisible = isVisible

        if (isVisible) {
            viewNotify.startAnimation(pulseAnimation)
        } else {
            viewNotify.clearAnimation()
            // Cancelling and resetting the shared animation makes the next show start the pulse
            // from its beginning.
            pulseAnimation?.cancel()
            pulseAnimation?.reset()
        }
    }

    private fun alignBackgroundTo(view: TextView) {
        val adjustWidth = DimensionHelper.dpToPx(context, 4)
        val constraintSet = ConstraintSet().also {
            it.clone(binding.contentLayout)

            it.clear(R.id.view_background, ConstraintSet.END)
            it.clear(R.id.view_background, ConstraintSet.START)

            // Both ends get this margin inward, so the background is narrower than the tab by
            // twice adjustWidth.
            it.connect(R.id.view_background, ConstraintSet.END, view.getId(), ConstraintSet.END, adjustWidth)
            it.connect(R.id.view_background, ConstraintSet.START, view.getId(), ConstraintSet.START, adjustWidth)
        }
        // Applied directly, so the background jumps to the new tab without animation.
        constraintSet.applyTo(binding.contentLayout)
    }

    private fun applyMode() {
        setLoaderEnabled(false)

        when (defaultMode) {
            Mode.BOTH -> {
                deliveryView.isVisible = true
                clickAndCollectView.isVisible = true
            }
            Mode.DELIVERY -> {
                styleDeliverySelected()
                clickAndCollectView.isVisible = false
            }
            Mode.CLICK_AND_COLLECT -> {
                styleClickAndCollectSelected()
                deliveryView.isVisible = false
            }
        }

        when (mode) {
            // Any mode other than DELIVERY, including BOTH, styles click-and-collect as selected.
            Mode.DELIVERY -> styleDeliverySelected()
            else -> styleClickAndCollectSelected()
        }
        binding.contentLayout.isVisible = true
    }
}
