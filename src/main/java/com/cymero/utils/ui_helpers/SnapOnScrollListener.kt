package com.cymero.utils.ui_helpers

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Listener for listen recyclerView scroll
 *
 * @param snapHelper - object of [SnapHelper] used to find the snapped view
 * @param behavior - behavior for listen scroll
 * @param onSnapPositionChangeListener - listener on position change
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior,
    private val onSnapPositionChangeListener: OnSnapPositionChangeListener?
) : RecyclerView.OnScrollListener() {

    /**
     * Starts at NO_POSITION, so the first found snap position is always reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
            && newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            notifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifySnapPositionChange(recyclerView)
        }
    }

    private fun notifySnapPositionChange(recyclerView: RecyclerView) {
        // No layout manager or no snapped view both map to NO_POSITION, which is reported like any
        // other change.
        val snapPosition =
            recyclerView.layoutManager?.let { manager -> snapHelper.findSnapView(manager)?.let { manager.getPosition(it) } }
                ?: RecyclerView.NO_POSITION
        // Reports only changes, so repeated scroll callbacks on the same item stay silent.
        if (this.snapPosition != snapPosition) {
            onSnapPositionChangeListener?.onSnapPositionChanged(snapPosition)
            this.snapPosition = snapPosition
        }
    }

    /**
     * Enum for listen behavior
     */
    enum class Behavior {

        /**
         * Notifier will be triggered each time the RecyclerView is scrolled.
         */
        NOTIFY_ON_SCROLL,

        /**
         * Notifier will be triggered only if the RecyclerView has scrolled to an idle state.
         */
        NOTIFY_ON_SCROLL_STATE_IDLE
    }
}
