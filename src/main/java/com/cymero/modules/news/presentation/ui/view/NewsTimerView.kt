/*
 * Builds a row of progress segments, one per news item, marking earlier items as viewed, the shown
 * item as playing and later items as pending. showTimers finds the shown item's index, rebuilds
 * the container with a fresh TimerItemView per item, and once each segment's background has a
 * width it fills the bar, empties it, or animates it over ten seconds through
 * WidthAnimatorListener. The listener calls onTimerEnd when the playing bar reaches full width.
 * currentTimerView keeps the playing segment so the next showTimers call can detach its animator's
 * listeners before rebuilding.
 */
package com.cymero.modules.news.presentation.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import com.cymero.databinding.NewsTimerLayoutBinding
import com.cymero.logging.logInfo
import com.cymero.model.news.NewsDetailsVM
import com.cymero.model.news.TimerItemState
import com.cymero.modules.news.domain.helpers.NewsIdHelper
import ru.cymero.kfc_delivery.R

/**
 * Header view that inflates its layout into itself and sizes a spacer to the status bar height.
 */
class NewsTimerView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: NewsTimerLayoutBinding
    /**
     * Segment that was playing after the last showTimers call; it is not cleared when the shown id
     * is missing from the list.
     */
    var currentTimerView: TimerItemView? = null

    /**
     * Looks up the platform's status_bar_height dimension by name, once, on first use from init;
     * if the lookup fails the identifier is 0 and getDimensionPixelSize throws.
     */
    private val statusBarHeightLazy = lazy {
        resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
    }
    private fun getStatusBarHeight(): Int = statusBarHeightLazy.value

    init {
        // Inflated without a parent, so the root's own layout_ attributes are dropped and addView
        // gives it this LinearLayout's default params.
        val root = LayoutInflater.from(context).inflate(R.layout.news_timer_layout, null)
        binding = NewsTimerLayoutBinding.bind(root)

        addView(root)

        // Set before the first layout pass, so no requestLayout is needed for it to apply.
        binding.viewStatusBar.layoutParams.height = getStatusBarHeight()
    }

    /**
     * Example: with 4 items and the shown id at index 2, indices 0 and 1 get full bars, 2 animates
     * from empty to full, and 3 stays empty.
     */
    fun showTimers(newsVM: NewsDetailsVM, onTimerEnd: () -> Unit) {
        val list = newsVM.newsList
        // The match uses the id built from each item's data; no match gives -1.
        var position = list.indexOfFirst { NewsIdHelper.buildNewsId(it.data) == newsVM.showingNewsId }

        // Cleared before the -1 check, so a missing id leaves an empty row.
        binding.newsTimersContainer.removeAllViews()

        // detach the listeners of the previous animation
        currentTimerView?.animator?.removeAllUpdateListeners()

        if (position == -1) {
            logInfo("NewsTimerView", "there is no news in list")
            return
        }

        list.forEachIndexed { index, _ ->
            val state = when {
                index < position -> TimerItemState.VIEWED
                index > position -> TimerItemState.NOT_VIEWED
                else -> TimerItemState.ANIMATING
            }

            val timerItemView = TimerItemView(context)
            // Only the playing segment reports the end of its timer.
            val onFinished = if (state == TimerItemState.ANIMATING) onTimerEnd else null
            if (state == TimerItemState.ANIMATING) currentTimerView = timerItemView

            val bg = timerItemView.binding.viewProgressBg
            // The bar's full width is the background's width, which exists only after layout: use
            // it now if known, otherwise wait for the background's next layout.
            if (bg.isLaidOut && !bg.isLayoutRequested) {
                val width = bg.width
                // Posted so the width change and its requestLayout run after the current layout
                // pass rather than during it.
                timerItemView.binding.viewProgress.post {
                    when (state) {
                        TimerItemState.VIEWED -> {
                            timerItemView.binding.viewProgress.layoutParams.width = width
                            timerItemView.binding.viewProgress.requestLayout()
                        }
                        TimerItemState.NOT_VIEWED -> {
                            timerItemView.binding.viewProgress.layoutParams.width =
                                TimerItemView.initialWidth
                            timerItemView.binding.viewProgress.requestLayout()
                        }
                        TimerItemState.ANIMATING -> {
                            // Example: a 300 px background animates the bar from 0 to 300 px over
                            // 10,000 ms at a steady 30 px per second.
                            val animator = ValueAnimator.ofInt(TimerItemView.initialWidth, width)
                            timerItemView.animator = animator
                            animator.duration = 10_000
                            animator.interpolator = LinearInterpolator()
                            // The listener sets the bar width every frame and calls onFinished
                            // when it equals the background width.
                            animator.addUpdateListener(
                                WidthAnimatorListener(animator, timerItemView, width, onFinished)
                            )
                            animator.start()
                        }
                    }
                }
            } else {
                // Same three cases as above, run once the background gets its first measured size.
                bg.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed at once so later relayouts don't reset the bar or start a second
                        // animator.
                        v?.removeOnLayoutChangeListener(this)
                        val width = bg.width
                        timerItemView.binding.viewProgress.post {
                            when (state) {
                                TimerItemState.VIEWED -> {
                                    timerItemView.binding.viewProgress.layoutParams.width = width
                                    timerItemView.binding.viewProgress.requestLayout()
                                }
                                TimerItemState.NOT_VIEWED -> {
                                    timerItemView.binding.viewProgress.layoutParams.width =
                                        TimerItemView.initialWidth
                                    timerItemView.binding.viewProgress.requestLayout()
                                }
                                TimerItemState.ANIMATING -> {
                                    val animator =
                                        ValueAnimator.ofInt(TimerItemView.initialWidth, width)
                                    timerItemView.animator = animator
                                    animator.duration = 10_000
                                    animator.interpolator = LinearInterpolator()
                                    animator.addUpdateListener(
                                        WidthAnimatorListener(
                                            animator,
                                            timerItemView,
                                            width,
                                            onFinished
                                        )
                                    )
                                    animator.start()
                                }
                            }
                        }
                    }
                })
            }

            // Every segment gets weight 1, so a weighted container splits its space equally, e.g.
            // four items take a quarter each.
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            params.weight = 1.toFloat()
            timerItemView.layoutParams = params
            binding.newsTimersContainer.addView(timerItemView)
        }
    }

    companion object
}
