/*
 * Creates an adapter delegate that shows LoadingDelegateModel items within a BaseDelegateModel
 * list by inflating ItemLoadingBinding, with no per-item binding.
 */
package com.cymero.presentation.core.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.ItemLoadingBinding
import com.cymero.model.base.BaseDelegateModel
import com.cymero.model.base.LoadingDelegateModel

/**
 * Inflates with attachToParent false because the RecyclerView adds the item view itself.
 */
fun loadingAdapterDelegate() = adapterDelegateViewBinding<LoadingDelegateModel, BaseDelegateModel, ItemLoadingBinding>({ layoutInflater, parent ->
    ItemLoadingBinding.inflate(
        layoutInflater,
        parent,
        false
    )
}) {
    // The layout only shows a progress bar, nothing to bind
}
