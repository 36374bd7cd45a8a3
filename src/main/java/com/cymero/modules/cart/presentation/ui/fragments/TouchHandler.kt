/*
 * Touch listener whose kind selects the target: 0 drops email focus on the cart screen, 1 and 2
 * give menu product and news cards a press-scale effect that fires their click on release, and
 * other kinds pause and resume the news timeline timer while a finger is down.
 */
package com.cymero.modules.cart.presentation.ui.fragments

import android.view.MotionEvent
import android.view.View
import com.cymero.modules.menu.ui.adapters.MenuAdapter
import com.cymero.modules.menu.ui.adapters.NewsRecyclerAdapter
import com.cymero.modules.news.presentation.ui.NewsFragmentMvp
import com.cymero.utils.AnimationHelper

class TouchHandler(
    private val kind: Int,
    private val target: Any,
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return when (kind) {
            0 -> {
                val mvp = target as CartFragmentMvp
                // Down or move while the email field is focused clears that focus and hides the
                // keyboard; returning false leaves the event unconsumed so the view still handles
                // it.
                if (event?.action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE) &&
                    mvp.binding?.includeCartEmail?.edtEmail?.hasFocus() == true
                ) {
                    mvp.binding?.includeCartEmail?.edtEmail?.clearFocus()
                    mvp.view?.let(mvp::hideKeyboard)
                }
                false
            }

            1 -> {
                val holder = target as MenuAdapter.ProductViewHolder
                // Down shrinks the card to 97 percent, up restores full size and hands the click
                // to scaleView's completion lambda, cancel restores it with no click; these three
                // return true to consume the gesture, other actions return false.
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        AnimationHelper.scaleView(view!!, 0.97f, null)
                        true
                    }

                    MotionEvent.ACTION_UP -> {
                        AnimationHelper.scaleView(view!!, 1f) {
                            // The product is read from the holder when the lambda runs, not when
                            // the listener was created.
                            holder.onProductClickListener(holder.product)
                        }
                        true
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        AnimationHelper.scaleView(view!!, 1f, null)
                        true
                    }

                    else -> false
                }
            }

            2 -> {
                // Same press-and-release pattern as kind 1, for news items.
                val holder = target as NewsRecyclerAdapter.ViewHolder
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        AnimationHelper.scaleView(view!!, 0.97f, null)
                        true
                    }

                    MotionEvent.ACTION_UP -> {
                        AnimationHelper.scaleView(view!!, 1f) {
                            holder.onNewsItemClickListener(holder.newsItem)
                        }
                        true
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        AnimationHelper.scaleView(view!!, 1f, null)
                        true
                    }

                    else -> false
                }
            }

            else -> {
                val mvp = target as NewsFragmentMvp
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Pressing pauses the current timer's animator; a missing timer view or
                        // animator makes this a no-op, but a null binding throws.
                        mvp.binding!!.viewNewsTimeline.currentTimerView?.animator?.pause()
                        true
                    }

                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL,
                    -> {
                        // Resume is skipped when sheetState is 1 (dragging), so release does not restart a
                        // timer that must stay paused.
                        if (mvp.sheetState != 1) {
                            mvp.binding!!.viewNewsTimeline.currentTimerView?.animator?.resume()
                        }
                        true
                    }

                    else -> false
                }
            }
        }
    }
}
