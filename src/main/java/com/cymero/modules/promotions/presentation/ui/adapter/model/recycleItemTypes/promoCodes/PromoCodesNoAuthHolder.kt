/*
 * Binds the sign-in prompt row: it shows the item's message text and sends taps on the button to
 * the callback it was given.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.promoCodes

import com.cymero.databinding.PromocodesNoAuthLayoutBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes.PromoCodeNoAuthItem

class PromoCodesNoAuthHolder(
    binding: PromocodesNoAuthLayoutBinding,
    private val onAuthClicked: () -> Unit
) : BaseViewHolder<PromocodesNoAuthLayoutBinding, PromoCodeNoAuthItem>(binding) {
    override fun setRecyclerItem(recyclerItem: PromoCodeNoAuthItem) {
        super.setRecyclerItem(recyclerItem)
        binding.promocodesNoAuthText.text = recyclerItem.messageInfo
        // The click listener is set again on each bind. It ignores the item and only calls
        // onAuthClicked.
        binding.button.setOnClickListener { onAuthClicked() }
    }
}
