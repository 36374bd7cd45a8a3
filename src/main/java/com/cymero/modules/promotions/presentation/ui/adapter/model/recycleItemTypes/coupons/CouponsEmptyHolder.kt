/*
 * Binds a CouponsEmptyItem into the empty-state layout by setting its title and message texts and
 * routing the action button to the go-to-menu callback.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.coupons

import com.cymero.databinding.CouponsEmptyStateLayoutBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.coupons.CouponsEmptyItem

class CouponsEmptyHolder(
    binding: CouponsEmptyStateLayoutBinding,
    val onGoToMenuClicked: () -> Unit
) : BaseViewHolder<CouponsEmptyStateLayoutBinding, CouponsEmptyItem>(binding) {
    
    companion object {
        const val unsetValue = 0
    }
    
    override fun setRecyclerItem(item: CouponsEmptyItem) {
        super.setRecyclerItem(item)
        
        // The listener is replaced on each bind and does not depend on the item.
        binding.actionButton.setOnClickListener {
            onGoToMenuClicked()
        }
        
        binding.titleText.text = item.titleInfo
        binding.messageText.text = item.messageInfo
    }
}
