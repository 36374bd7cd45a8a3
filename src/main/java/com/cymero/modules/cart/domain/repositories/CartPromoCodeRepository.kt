/*
 * Promo code contract: applying a code or loading one by user promo code id gives a CartResult
 * Single, while the used check and the removal return at once with no Rx type.
 */
package com.cymero.modules.cart.domain.repositories

import com.cymero.model.cart.cart_result.CartResult
import io.reactivex.Single

interface CartPromoCodeRepository {
    fun applyPromoCode(promoCode: String): Single<CartResult>
    fun isPromoCodeUsed(promoCode: String): Boolean
    fun removePromoCode(promoCode: String)
    fun loadPromoCodeById(userPromoCodeId: Int): Single<CartResult>
}
