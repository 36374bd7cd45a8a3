/*
 * Groups cart data, user state paired with an optional HTTP error, stop-list ids, receipt text, an
 * optional promo model and inactive modifiers into one immutable value.
 */
package com.cymero.model.cart.cart_items

import com.cymero.model.SupportOptional
import com.cymero.model.cart.CartData
import com.cymero.model.cart.ModifierModel
import com.cymero.model.promocodes.OneRublePromoModel
import com.cymero.model.user.states.UserStates
import retrofit2.HttpException

data class ListenCartData(
    val cartData: CartData,
    val userStatesWithErrors: Pair<UserStates, SupportOptional<HttpException?>>,
    val stopList: List<Long>,
    val receiptShowInCart: String,
    val oneRublePromoModel: SupportOptional<OneRublePromoModel?>,
    val inactiveModifiers: List<Triple<String, Int, List<ModifierModel>>>
)
