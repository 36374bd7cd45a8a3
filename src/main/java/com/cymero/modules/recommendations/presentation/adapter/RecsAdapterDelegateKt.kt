/*
 * Builds the delegate for a horizontal recommendations row: it inflates the row layout and, on
 * each bind, shows the item's title and attaches the given item adapter to the row's inner
 * RecyclerView.
 */
package com.cymero.modules.recommendations.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.LayoutRecommendationsHorizontalBinding
import com.cymero.model.base.BaseDelegateModel
import com.cymero.modules.recommendations.presentation.adapter.model.RecsItemDelegateModel
import com.cymero.utils.ui_helpers.DimensionHelper.dpToPx
import com.cymero.utils.ui_helpers.SpacesItemDecoration

/**
 * Every row bound by this delegate gets the same recItemDelegateAdapter instance, so all such rows
 * draw from one shared item list.
 */
fun recsAdapterDelegate(recItemDelegateAdapter: AsyncListDifferDelegationAdapter<BaseDelegateModel>) = adapterDelegateViewBinding<RecsItemDelegateModel, BaseDelegateModel, LayoutRecommendationsHorizontalBinding>(
    viewBinding = { inflater, root -> LayoutRecommendationsHorizontalBinding.inflate(inflater, root, false) }
) {

    bind {
        // A null title clears whatever text the view already holds.
        binding.titleText.text = item.title
        with(binding.recyclerView) {
            // Adds the spacing decoration only once per row view.
            if (itemDecorationCount == 0) addItemDecoration(SpacesItemDecoration(dpToPx(context, 20), dpToPx(context, 8)))
            adapter = recItemDelegateAdapter
        }
    }
}
