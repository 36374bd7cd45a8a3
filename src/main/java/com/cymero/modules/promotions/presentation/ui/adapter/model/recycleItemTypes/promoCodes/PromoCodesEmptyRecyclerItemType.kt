/*
 * Defines the empty-state row for promo-code lists. matches accepts only PromoCodeEmptyItem,
 * createViewHolder inflates the empty-state layout into a PromoCodesEmptyHolder, and getDiffUtil
 * returns a single comparison callback created with this type.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.recycleItemTypes.promoCodes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.cymero.databinding.PromocodesEmptyStateBinding
import com.cymero.modules.promotions.presentation.ui.adapter.base.BaseViewHolder
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItemType
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes.PromoCodeEmptyItem
import ru.cymero.kfc_delivery.R

class PromoCodesEmptyRecyclerItemType :
    RecyclerItemType<PromocodesEmptyStateBinding, PromoCodeEmptyItem> {

    /**
     * Items are treated as the same row when their itemId values are equal, and their contents are
     * compared with == (equals).
     */
    private val diffUtil = object : DiffUtil.ItemCallback<PromoCodeEmptyItem>() {
        override fun areItemsTheSame(
            oldItem: PromoCodeEmptyItem,
            newItem: PromoCodeEmptyItem
        ): Boolean {
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(
            oldItem: PromoCodeEmptyItem,
            newItem: PromoCodeEmptyItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: PromoCodeEmptyItem,
            newItem: PromoCodeEmptyItem
        ): Any? {
            // Only the image becomes a payload, so a partial rebind can update just the picture.
            // If the images are equal but another field differs, null is returned, and
            // RecyclerView then rebinds the whole row.
            return if (oldItem.image == newItem.image) null else newItem.image
        }
    }

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<PromocodesEmptyStateBinding, PromoCodeEmptyItem> {
        // false leaves attaching the view to RecyclerView, which adds the view to the parent
        // itself.
        val viewBinding = PromocodesEmptyStateBinding.inflate(layoutInflater, parent, false)
        return PromoCodesEmptyHolder(viewBinding)
    }

    override fun getLayoutRes(): Int {
        return R.layout.promocodes_empty_state
    }

    override fun matches(recyclerItem: RecyclerItem): Boolean {
        // This is a type check only, so every PromoCodeEmptyItem is drawn by this type, whatever
        // its fields hold.
        return recyclerItem is PromoCodeEmptyItem
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<PromoCodeEmptyItem> {
        return diffUtil
    }
}
