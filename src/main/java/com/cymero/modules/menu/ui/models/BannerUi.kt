/*
 * Represents the banner row of the menu list; all banners are equal and share one hash, so
 * DiffUtil sees them as unchanged.
 */
package com.cymero.modules.menu.ui.models

import com.cymero.model.menu.ui.MenuRecyclerItem

class BannerUi : MenuRecyclerItem() {

	/**
	 * A banner has no category, so this is always -1.
	 */
	override val categoryId: Int
		get() = -1

	override fun getItemId(): Int =
		MenuRecyclerItemType.BANNER.id

	override fun getItemType(): MenuRecyclerItemType =
		MenuRecyclerItemType.BANNER

	// Every banner is equal to every other banner
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		return other is BannerUi
	}

	override fun hashCode(): Int = 0.hashCode()

	override fun toString(): String = "BannerUi(imageResId=0)"

	companion object
}
