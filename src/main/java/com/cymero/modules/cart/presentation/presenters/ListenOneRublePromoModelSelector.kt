/*
 * Picks the one-ruble promo that is currently running out of a list of promo models, wrapping it
 * in SupportOptional so callers get None rather than null.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.SupportOptional
import com.cymero.model.promocodes.OneRublePromoCodeType
import com.cymero.model.promocodes.OneRublePromoModel
import com.cymero.model.promocodes.PromotionState

object ListenOneRublePromoModelSelector : Function1<List<OneRublePromoModel>, SupportOptional<OneRublePromoModel>> {

    override operator fun invoke(oneRublePromoModels: List<OneRublePromoModel>): SupportOptional<OneRublePromoModel> {
        // Only the first model with type PROMOFOR1RUB and state EXECUTION is taken; later matches
        // are ignored, and an empty list or no match yields None.
        return oneRublePromoModels.find {
            it.type == OneRublePromoCodeType.PROMOFOR1RUB && it.state == PromotionState.EXECUTION
        }
            ?.let { SupportOptional.Some(it) }
            ?: SupportOptional.None
    }

}
