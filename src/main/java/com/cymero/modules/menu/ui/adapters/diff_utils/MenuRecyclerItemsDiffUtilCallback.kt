/*
 * Compares old and new menu row lists for DiffUtil: a row's identity is its item type and its
 * content is checked with equals.
 */
package com.cymero.modules.menu.ui.adapters.diff_utils

import androidx.recyclerview.widget.DiffUtil
import com.cymero.model.menu.ui.MenuRecyclerItem

class MenuRecyclerItemsDiffUtilCallback(
	val oldItems: List<MenuRecyclerItem>,
	val newItems: List<MenuRecyclerItem>
) : DiffUtil.Callback() {

	override fun getOldListSize() = oldItems.size

	override fun getNewListSize() = newItems.size

	override fun areItemsTheSame(
		oldItemPosition: Int,
		newItemPosition: Int
	): Boolean {
		// Any two rows of one type match, so rows that share a type are told apart only by
		// content.
		return oldItems[oldItemPosition].getItemType() == newItems[newItemPosition].getItemType()
	}

	override fun areContentsTheSame(
		oldItemPosition: Int,
		newItemPosition: Int
	): Boolean {
		return oldItems[oldItemPosition] == newItems[newItemPosition]
	}
}
