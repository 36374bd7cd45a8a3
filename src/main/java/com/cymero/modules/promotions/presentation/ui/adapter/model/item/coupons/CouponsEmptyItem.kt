/*
 * Immutable list item for the empty coupon state, holding title and message text; itemId defaults
 * to "0".
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.item.coupons

import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

data class CouponsEmptyItem(
    override val itemId: String = "0",
    val titleInfo: String,
    val messageInfo: String
) : RecyclerItem
