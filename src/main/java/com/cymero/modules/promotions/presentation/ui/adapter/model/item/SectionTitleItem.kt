/*
 * Immutable list item carrying a section title and a caller-supplied itemId.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.item

import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

data class SectionTitleItem(
	override val itemId: String,
	val title: String
) : RecyclerItem 
{}
