package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.SupportOptional
import com.cymero.model.cart.CartData
import com.cymero.model.cart.cart_items.ListenCartData
import kotlin.jvm.internal.Lambda

/**
 * Combines six cart-related sources into one ListenCartData, so it emits only once every source
 * has emitted.
 */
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
        return ListenCartData(cartData, pairUserStatesExceptions, stopList, eReceiptShow, oneRublePromoModel, inactiveModifiers)
    }
}
