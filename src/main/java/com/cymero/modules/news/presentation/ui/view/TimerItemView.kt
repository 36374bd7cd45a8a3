/*
 * One progress segment: inflates the item layout into a FrameLayout and exposes its binding so
 * NewsTimerView and WidthAnimatorListener can size the bar.
 */
package com.cymero.modules.news.presentation.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cymero.databinding.NewsTimerItemLayoutBinding
import ru.cymero.kfc_delivery.R

class TimerItemView(
    context: Context
) : FrameLayout(context) {

    val binding: NewsTimerItemLayoutBinding
    /**
     * Assigned only to the playing segment; null for the others.
     */
    var animator: ValueAnimator? = null

    companion object {
        /**
         * Bar width in pixels for an empty bar and the start of an animation.
         */
        const val initialWidth: Int = 0
    }

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.news_timer_item_layout, null)
        binding = NewsTimerItemLayoutBinding.bind(root)
        addView(root)
    }

}
