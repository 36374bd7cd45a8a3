/*
 * Holds the data a cart entry needs for a one-ruble promo item; the images may be null, and
 * conditionStatus holds either progress counts or completion details.
 */
package com.cymero.model.one_ruble_promo.ui

import com.cymero.model.promocodes.OneRublePromoCodeType

data class OneRubleCartModel(
    val itemId: String,
    val promoCodeType: OneRublePromoCodeType,
    val conditionStatus: ConditionStatus,
    val imageMini: String?,
    val imageFull: String?,
    val imageBonus: String?,
    val title: String,
    val subtitle: String,
    val isPromoProductAdded: Boolean,
    val anotherPromosCount: Int
)
