/*
 * Tells RecyclerView's DiffUtil how two snapshots of promo feed items differ. Rows count as the
 * same item when their discountId matches, even if other fields changed.
 */
package com.cymero.modules.user_promocodes.presentation.ui.feed.adapters.diff_util

import androidx.recyclerview.widget.DiffUtil
import com.cymero.modules.user_promocodes.presentation.models.feed.UserPromoFeedItemViewModel

class UserPromoDiffUtilCallback(
    private val oldList: List<UserPromoFeedItemViewModel>,
    private val newList: List<UserPromoFeedItemViewModel>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].discountId == newList[newItemPosition].discountId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses the item class's equals, so any differing field marks a matched row as changed and
        // it is rebound.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
