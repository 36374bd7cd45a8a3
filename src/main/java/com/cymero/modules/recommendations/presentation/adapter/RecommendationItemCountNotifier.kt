package com.cymero.modules.recommendations.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.cymero.modules.recommendations.presentation.adapter.model.RecItemDelegateModel

/**
 * Reports the holder's current recommendation with its count one higher (increment) or one lower.
 */
internal object RecommendationItemCountNotifier {
    fun notifyCountChanged(
        increment: Boolean,
        onChangeCount: (RecItemDelegateModel, Int) -> Unit,
        holder: AdapterDelegateViewBindingViewHolder<*, *>
    ) {
        val item = holder.item as RecItemDelegateModel
        onChangeCount(item, if (increment) item.count + 1 else item.count - 1)
    }
}
