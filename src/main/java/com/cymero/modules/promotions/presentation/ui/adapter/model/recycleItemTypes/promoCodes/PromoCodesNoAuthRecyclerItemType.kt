/*
 * Connects PromoCodeNoAuthItem entries to the sign-in prompt layout. matches selects those items,
 * and createViewHolder inflates the layout and builds a PromoCodesNoAuthHolder. The onAuthClicked
 * callback given to this type is passed unchanged to each holder it creates, so every sign-in
 * prompt in the list runs the same action.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.promoCodes

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cymero.databinding.PromocodesNoAuthLayoutBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes.PromoCodeNoAuthItem
import ru.cymero.kfc_delivery.R

class PromoCodesNoAuthRecyclerItemType(private val onAuthClicked: () -> Unit) :
    RecyclerItemType<PromocodesNoAuthLayoutBinding, PromoCodeNoAuthItem> {
    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<PromocodesNoAuthLayoutBinding, PromoCodeNoAuthItem> {
        val binding = PromocodesNoAuthLayoutBinding.inflate(layoutInflater, parent, false)
        // The same callback instance goes to each new holder; the holder decides when to call it.
        return PromoCodesNoAuthHolder(binding, onAuthClicked)
    }

    override fun getLayoutRes(): Int {
        return R.layout.promocodes_no_auth_layout
    }

    /**
     * Only the item's class is checked, so any PromoCodeNoAuthItem uses this layout.
     */
    override fun matches(recyclerItem: RecyclerItem): Boolean {
        return recyclerItem is PromoCodeNoAuthItem
    }
}
