/*
 * Stops a drag on a list that scrolls along one axis when the finger has moved mostly across that
 * axis. As a touch listener it records where the tracked pointer went down and, on each move
 * before dragging starts, how far it has moved from there. As a scroll listener it checks those
 * offsets at the moment the state goes from idle to dragging. The same instance must be added both
 * with addOnItemTouchListener and addOnScrollListener, because only the touch side updates the
 * offsets.
 */
package com.cymero.utils.recyclerView

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    /**
     * Last state seen by onScrollStateChanged; deltas are frozen once it becomes dragging, so it sees the movement
     * that started the drag.
     */
    private var scrollState = 0
    private var downX = 0
    private var downY = 0
    private var deltaX = 0
    private var deltaY = 0
    /**
     * -1 until the first down event; moves whose pointer index cannot be found are ignored below.
     */
    private var activePointerId = -1

    // When a drag starts and the layout manager scrolls along one axis only,
    // stop the scroll if the gesture moved mostly along the other axis.
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val lm = recyclerView.layoutManager
            val canScrollHorizontally = lm?.canScrollHorizontally() ?: false
            val canScrollVertically = lm?.canScrollVertically() ?: false
            // Returns when both axes or neither can scroll, including when there is no layout
            // manager, since there is no single direction to enforce.
            if (canScrollHorizontally == canScrollVertically) return
            val orientationHelper = if (canScrollHorizontally) {
                // Horizontal list with deltaX = 5 and deltaY = -20: 20 > 5, so the drag is
                // stopped.
                abs(deltaY) > abs(deltaX)
            } else {
                abs(deltaX) > abs(deltaY)
            }
            if (orientationHelper) {
                recyclerView.stopScroll()
            }
        }
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = e.getPointerId(0)
                // Adding 0.5 before truncating rounds non-negative coordinates to the nearest
                // pixel, e.g. 10.6 becomes 11.
                downX = (e.x + 0.5f).toInt()
                downY = (e.y + 0.5f).toInt()
            }
            // A new finger becomes the tracked pointer and resets the origin, so the offsets then
            // measure only its movement.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = e.actionIndex
                activePointerId = e.getPointerId(index)
                downX = (e.getX(index) + 0.5f).toInt()
                downY = (e.getY(index) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(activePointerId)
                if (index < 0) return false
                if (scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    val x = (e.getX(index) + 0.5f).toInt()
                    val y = (e.getY(index) + 0.5f).toInt()
                    deltaX = x - downX
                    deltaY = y - downY
                }
            }
        }
        // Always returns false, so RecyclerView keeps handling every event; this listener only
        // watches.
        return false
    }

    /**
     * Not called, because RecyclerView passes events here only after interception returns true.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
