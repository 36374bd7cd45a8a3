/*
 * Six-argument combiner that packs cart data, user state with an optional HTTP error, stop list,
 * eReceiptShow string, optional one-ruble promo and inactive modifiers into one ListenCartData.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.SupportOptional
import com.cymero.model.cart.CartData
import com.cymero.model.cart.ModifierModel
import com.cymero.model.promocodes.OneRublePromoModel
import com.cymero.model.user.states.UserStates
import retrofit2.HttpException
import com.cymero.model.cart.cart_items.ListenCartData
import kotlin.jvm.internal.Lambda

internal object CartPresenterListenCartData1 :
    Lambda<ListenCartData>(6),
    (CartData, Pair<*, *>, List<*>, String, SupportOptional<*>, List<*>) -> ListenCartData {

    override fun invoke(
        cartData: CartData,
        pairUserStatesExceptions: Pair<*, *>,
        stopList: List<*>,
        eReceiptShow: String,
        oneRublePromoModel: SupportOptional<*>,
        inactiveModifiers: List<*>
    ): ListenCartData {
        // The star-projected inputs are cast unchecked to the types ListenCartData expects.
        // Because generic arguments are erased, a mismatched element type only shows up later,
        // when elements are read.
        @Suppress("UNCHECKED_CAST")
        return ListenCartData(cartData, pairUserStatesExceptions as Pair<UserStates, SupportOptional<HttpException?>>, stopList as List<Long>, eReceiptShow,
            oneRublePromoModel as SupportOptional<OneRublePromoModel?>, inactiveModifiers as List<Triple<String, Int, List<ModifierModel>>>)
    }
}
