/*
 * Registers the promo-code section row. matches accepts PromoCodesSectionItem, and
 * createViewHolder inflates the section layout into a PromoCodesSectionHolder. Each holder
 * receives the same list of child item types and builds its own nested adapter from that list.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.promoCodes

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cymero.databinding.PromocodesSectionLayoutBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.section.promoCodes.PromoCodesSectionItem
import ru.cymero.kfc_delivery.R

class PromoCodesSectionRecyclerItemType(
    recyclerItemTypesList: List<RecyclerItemType<*, *>>
) : RecyclerItemType<PromocodesSectionLayoutBinding, PromoCodesSectionItem> {

    /**
     * The same list is given to every section holder this type creates.
     */
    private val recyclerItemTypes = recyclerItemTypesList

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<PromocodesSectionLayoutBinding, PromoCodesSectionItem> {
        val binding = PromocodesSectionLayoutBinding.inflate(layoutInflater, parent, false)
        // Each call makes a new holder, and so a new nested adapter, but the child item types stay
        // the same.
        return PromoCodesSectionHolder(binding, recyclerItemTypes)
    }

    override fun getLayoutRes(): Int {
        return R.layout.promocodes_section_layout
    }

    override fun matches(recyclerItem: RecyclerItem): Boolean {
        // The check is by class only, so every PromoCodesSectionItem is shown with this section
        // layout.
        return recyclerItem is PromoCodesSectionItem
    }
}
