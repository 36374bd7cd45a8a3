package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.promoCodes

import com.cymero.databinding.PromocodesNoAuthLayoutBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes.PromoCodeNoAuthItem

class PromoCodesNoAuthHolder(
    binding: PromocodesNoAuthLayoutBinding,
    private val onAuthClicked: () -> Unit
) : BaseViewHolder<PromocodesNoAuthLayoutBinding, PromoCodeNoAuthItem>(binding) {
    /**
     * The listener is set on every bind, replacing the one from a previous item, so a recycled
     * holder never calls a stale handler.
     */
    override fun bind(recyclerItem: PromoCodeNoAuthItem) {
        super.bind(recyclerItem)
        binding.tvPromoCodeLogInInfo.text = recyclerItem.messageInfo
        binding.btnPromoCodeLogIn.setOnClickListener { onAuthClicked() }
    }
}
