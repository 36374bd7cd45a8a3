/*
 * Renders recommendation-set rows in a delegate-based list and supplies the diff callback that
 * decides how much of a row to redraw. The callback matches items by model id and sends
 * PriceChanged only when price is the sole differing field, so bind rewrites just the button
 * label; otherwise it redraws image, title and price. Both the button and the whole row report the
 * model id to onItemClick.
 */
package com.cymero.modules.recommendations.presentation.adapter

import android.annotation.SuppressLint
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.cymero.databinding.LayoutRecommendationSetItemBinding
import com.cymero.modules.recommendations.presentation.adapter.model.RecSetItemDelegateModel
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ext.itemCallback
import ru.cymero.kfc_delivery.R

@SuppressLint("")
fun recSetsAdapterDelegate(onItemClick: (String) -> Unit) = adapterDelegateViewBinding<RecSetItemDelegateModel, RecSetItemDelegateModel, LayoutRecommendationSetItemBinding>(
    { layoutInflater, root -> LayoutRecommendationSetItemBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is RecSetItemDelegateModel }
) {
    // The listener reads item when tapped, so it reports whichever model is bound to this holder
    // at that moment.
    binding.actionButton.setOnClickListener {
        onItemClick(item.getModelId())
    }
    binding.root.setOnClickListener {
        onItemClick(item.getModelId())
    }

    // A full bind arrives with an empty payload list, which falls to the else branch.
    bind { payloads ->
        // A price-only change refreshes just the button text
        if(payloads.contains(RecSetPayload.PriceChanged)) {
            bindPrice()
        } else {
            with(binding) {
                imageComposite.setImageScheme(item.imageSchemeId, item.recSetImages, item.baseImageOrder)
                titleText.text = item.name
            }
            // Price is redrawn on the full path too, since a full rebind replaces every field.
            bindPrice()
        }
    }
}

private fun AdapterDelegateViewBindingViewHolder<RecSetItemDelegateModel, LayoutRecommendationSetItemBinding>.bindPrice() {
    // Converts the stored price with PriceHelper.toMajorUnits, then appends a space and the
    // currency symbol.
    val priceValue = PriceHelper.toMajorUnits(item.price).toString() + " " + item.currencySymbol
    binding.actionButton.text = getString(R.string.menu_price_from, priceValue)
}

/**
 * Items match by modelId. A null payload makes the list do a full rebind, while a price-only difference
 * sends PriceChanged.
 */
fun recSetsItemCallback() = itemCallback<RecSetItemDelegateModel>(
    areItemsTheSame = { oldItem, newItem -> oldItem.getModelId() == newItem.getModelId()  },
    getChangePayload = { oldItem: RecSetItemDelegateModel, newItem: RecSetItemDelegateModel ->
        if(oldItem.price != newItem.price && oldItem.name == newItem.name && oldItem.imageSchemeId == newItem.imageSchemeId &&
            oldItem.recSetImages == newItem.recSetImages && oldItem.baseImageOrder == newItem.baseImageOrder)
            RecSetPayload.PriceChanged
        else null
    }
)
