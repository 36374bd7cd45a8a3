/*
 * Declares promo code calls. Set and remove yield a CartResult, with removal done by
 * cartDiscountId. The tried code is saved and read synchronously, and reading may return null.
 */
package com.cymero.domain.repositories

import com.cymero.data.utils.CartResult

import io.reactivex.Single

interface PromocodeRepository {

    fun setPromocode(promocode: String?): Single<CartResult>

    fun removePromocode(cartDiscountId: Int): Single<CartResult>

       fun saveTriedPromo(promocode: String)

       fun readTriedPromo(): String?
}
