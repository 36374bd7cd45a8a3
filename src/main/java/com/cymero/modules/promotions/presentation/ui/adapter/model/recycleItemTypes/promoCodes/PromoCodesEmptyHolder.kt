/*
 * Shows the empty state for the promo code list, with a message and an optional image. A full bind
 * sets both from the item, and a bind with payloads can swap only the image.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.promoCodes

import android.graphics.drawable.Drawable
import com.cymero.databinding.PromocodesEmptyStateBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes.PromoCodeEmptyItem

class PromoCodesEmptyHolder(
    binding: PromocodesEmptyStateBinding
) : BaseViewHolder<PromocodesEmptyStateBinding, PromoCodeEmptyItem>(binding) {

    override fun setRecyclerItem(item: PromoCodeEmptyItem) {
        super.setRecyclerItem(item)
        binding.textView.text = item.messageInfo
        // A null image leaves whatever drawable the view already has, which may come from an
        // earlier bind of this holder.
        item.image?.let { binding.imageView.setImageDrawable(it) }
    }

    override fun bind(item: PromoCodeEmptyItem, payloads: List<Any?>) {
        super.bind(item, payloads)
        // Only the first payload is checked; an empty payload list or a payload that is not a
        // Drawable leaves the image unchanged.
        payloads.firstOrNull()?.let { payload ->
            if (payload is Drawable) {
                binding.imageView.setImageDrawable(payload)
            }
        }
    }
}
