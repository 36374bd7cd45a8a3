/*
 * Tells RecyclerView's DiffUtil how two lists of dish selector items differ. Rows match by id and
 * contents match by equality. A changed payload of simple dish items is handed on as the change
 * payload.
 */
package com.cymero.modules.loyalty_dish_selector.ui.diff_util

import androidx.recyclerview.widget.DiffUtil
import com.cymero.model.loyalty.dish.LoyaltyDishSelectorRecyclerItem
import com.cymero.model.loyalty.dish.LoyaltySimpleDishRecyclerItem

class LoyaltyDishSelectorDiffUtil(
        val oldItems: List<LoyaltyDishSelectorRecyclerItem>,
        val newItems: List<LoyaltyDishSelectorRecyclerItem>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem.id == newItem.id
    }

    /**
     * DiffUtil calls this only for rows with the same id but unequal contents. An item that is not
     * a LoyaltySimpleDishRecyclerItem reads as a null payload: a simple item replacing a
     * non-simple one returns the new payload, while two non-simple items return null, which means
     * a full rebind.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldItems[oldItemPosition] as? LoyaltySimpleDishRecyclerItem
        val newItem = newItems[newItemPosition] as? LoyaltySimpleDishRecyclerItem
        return if (oldItem?.payload != newItem?.payload) {
            newItem?.payload
        } else {
            null
        }
    }
}
