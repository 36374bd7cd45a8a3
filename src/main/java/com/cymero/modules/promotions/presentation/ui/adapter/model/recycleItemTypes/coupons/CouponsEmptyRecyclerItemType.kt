/*
 * Supplies the adapter side of the coupons empty state. It claims CouponsEmptyItem instances,
 * inflates coupons_empty_state_layout and passes its go-to-menu callback to each new
 * CouponsEmptyHolder, which binds it.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.coupons

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil

import com.cymero.databinding.CouponsEmptyStateLayoutBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.coupons.CouponsEmptyItem

import ru.cymero.kfc_delivery.R

class CouponsEmptyRecyclerItemType(
    private val onGoToMenuClicked: () -> Unit
) : RecyclerItemType<CouponsEmptyStateLayoutBinding, CouponsEmptyItem> {
    
    /**
     * Returns true only for CouponsEmptyItem, so every other item is left to other types.
     */
    override fun matches(recyclerItem: RecyclerItem): Boolean {
        return recyclerItem is CouponsEmptyItem
    }
    
    override fun getDiffUtil(): DiffUtil.ItemCallback<CouponsEmptyItem> {
        // Returns the base type's callback cast to the empty-item type.
        return super.getDiffUtil() as DiffUtil.ItemCallback<CouponsEmptyItem>
    }
    
    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<CouponsEmptyStateLayoutBinding, CouponsEmptyItem> {
        // The parent supplies layout params but the view is not attached; RecyclerView attaches it
        // itself.
        val bind = CouponsEmptyStateLayoutBinding
            .inflate(layoutInflater, parent, false)
        return CouponsEmptyHolder(bind, onGoToMenuClicked)
    }
    
    @LayoutRes
    override fun getLayoutRes() = R.layout.coupons_empty_state_layout
}
