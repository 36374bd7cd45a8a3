/*
 * Immutable data holder that pairs the one-ruble promo model with the full products listed under
 * it.
 */
package com.cymero.modules.one_ruble_promo.domain.interactors

import com.cymero.model.product.simple.ProductFull
import com.cymero.model.promocodes.OneRublePromoModel

data class OneRublePromoInfo(
    val promoInfo: OneRublePromoModel,
    val promoProducts: List<ProductFull>
)
