/*
 * Saves and reads the last tried promo code synchronously, and applies or removes promo codes on
 * the cart as Single CartResult calls.
 */
package com.cymero.modules.checkout.domain.repositories

import com.cymero.data.utils.CartResult

import io.reactivex.Single

interface PromocodeRepository {
    fun saveTriedPromo(promocode: String)
    fun readTriedPromo(): String
    fun setPromocode(promocode: String): Single<CartResult>
    fun removePromocode(cartDiscountId: Int): Single<CartResult>
}
