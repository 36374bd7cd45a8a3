/*
 * Shows a strip of recommended-set group tabs that can drive a ViewPager2. setTabs passes tab
 * models to a differ adapter. One tab callback forwards the position to the listener given to
 * setOnTabSelectedListener. The other moves viewPager to that page and smooth-scrolls the strip so
 * that the tab is centered. When viewPager is null, only the strip scrolls.
 */
package com.cymero.modules.recommendations.sets.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.cymero.databinding.RecSetGroupsTabLayoutBinding
import com.cymero.model.base.BaseDelegateModel
import com.cymero.modules.recommendations.sets.presentation.adapter.recycler.recSetGroupTabAdapter
import com.cymero.presentation.core.baseDelegateItemCallback

class RecSetGroupsTabLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: RecSetGroupsTabLayoutBinding =
        RecSetGroupsTabLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * A no-op by default, so tab clicks before setOnTabSelectedListener is called do nothing.
     */
    private var currentOnTabClickListener: (position: Int) -> Unit = {}

    /**
     * Assigned in init and read only inside the click lambda, so it is set before any use.
     */
    private lateinit var centerSmoothScroller: CenterSmoothScroller
    var viewPager: ViewPager2? = null

    private val recSetGroupsTabsAdapter: AsyncListDifferDelegationAdapter<BaseDelegateModel> by lazy {
        AsyncListDifferDelegationAdapter(
            baseDelegateItemCallback(),
            recSetGroupTabAdapter(
                { position ->
                    currentOnTabClickListener.invoke(position)
                },
                { position ->
                    viewPager?.setCurrentItem(position)
                    // The same scroller is reused, so it gets a new target before each scroll.
                    centerSmoothScroller.targetPosition = position
                    // Centering gives box middle minus view middle: with a box of 0..1000 and a
                    // tab at 1200..1400, dt = 500 - 1300 = -800.
                    binding.rvRecSetGroupTabs.layoutManager?.startSmoothScroll(centerSmoothScroller)
                }
            )
        )
    }

    init {
        // The binding was inflated without attaching to this view, so its root is added here.
        addView(binding.root)
        binding.rvRecSetGroupTabs.adapter = recSetGroupsTabsAdapter
        centerSmoothScroller = CenterSmoothScroller(binding.rvRecSetGroupTabs.context)
    }

    fun setTabs(recSetGroupTabDelegateModel: ArrayList<BaseDelegateModel>) {
        recSetGroupsTabsAdapter.items = recSetGroupTabDelegateModel
    }

    fun setOnTabSelectedListener(onTabClick: ((position: Int) -> Unit)) {
        // Replaces any earlier listener.
        currentOnTabClickListener = onTabClick
    }

}
