/*
 * Immutable row data for one promo code; data-class equality compares every constructor property
 * listed here.
 */
package com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes

import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem

data class PromoCodeItem(
    override val itemId: String,
    val promoCodeName: String,
    val title: String,
    val imageUrl: String,
    val promoBtnText: String,
    val isPartnerPromo: Boolean,
    val bodyInfo: String,
) : RecyclerItem
