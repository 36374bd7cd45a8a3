/*
 * Supplies a placeholder row for the promo code list whose only content is a drawable taken from
 * the item. The type inflates the layout and wraps it in a holder, and each bind copies the item's
 * drawable into the image view. No click handling or other state is attached.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.promoCodes

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cymero.databinding.PromocodeStubItemLayoutBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes.PromoCodeStubItem
import ru.cymero.kfc_delivery.R

/**
 * Only PromoCodeStubItem instances match, so this holder is never offered any other kind of item.
 */
class PromoCodeStubRecyclerItemType : RecyclerItemType<PromocodeStubItemLayoutBinding, PromoCodeStubItem> {
    override fun matches(recyclerItem: RecyclerItem):Boolean {
        return recyclerItem is PromoCodeStubItem
    }

    override fun getLayoutRes(): Int = R.layout.promocode_stub_item_layout

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<PromocodeStubItemLayoutBinding, PromoCodeStubItem> {
        val binding = PromocodeStubItemLayoutBinding.inflate(layoutInflater, parent, false)
        return PromoCodeStubViewHolder(binding)
    }

    class PromoCodeStubViewHolder(
        binding: PromocodeStubItemLayoutBinding
    ) : BaseViewHolder<PromocodeStubItemLayoutBinding, PromoCodeStubItem>(binding) {

        override fun setRecyclerItem(item: PromoCodeStubItem) {
            super.setRecyclerItem(item)

            // The drawable is replaced on every bind, so a recycled holder shows nothing left over
            // from the previous stub.
            binding.chickenDoodleImage.setImageDrawable(item.chickenDoodleImage)
        }
    }
}
