package com.cymero.ui.view.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ru.cymero.kfc_delivery.R

/**
 * Row of step marks for an order's progress; the steps up to the current status are activated.
 * Delivery passes through the courier step, click and collect through the ready step.
 */
class OrderStatusProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class Mode(val steps: List<ProgressStatus>) {
        DELIVERY(listOf(ProgressStatus.ACCEPTED, ProgressStatus.COOKING, ProgressStatus.IN_DELIVERY, ProgressStatus.COLLECTED)),
        CLICK_AND_COLLECT(listOf(ProgressStatus.ACCEPTED, ProgressStatus.COOKING, ProgressStatus.READY, ProgressStatus.COLLECTED))
    }

    enum class ProgressStatus { ACCEPTED, COOKING, READY, IN_DELIVERY, COLLECTED, UNDEFINED }

    var mode = Mode.DELIVERY
        private set
    var currentStatus = ProgressStatus.UNDEFINED
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setMode(mode: Mode) {
        this.mode = mode
        removeAllViews()
        mode.steps.forEach { addView(View(context).apply { setBackgroundResource(R.drawable.order_status_step_mark) }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
        setCurrentStatus(currentStatus)
    }

    fun setCurrentStatus(status: ProgressStatus) {
        currentStatus = status
        val reached = mode.steps.indexOf(status)
        for (i in 0 until childCount) getChildAt(i).isActivated = i <= reached
    }
}
