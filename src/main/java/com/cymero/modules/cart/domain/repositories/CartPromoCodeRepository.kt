package com.cymero.modules.cart.domain.repositories

import io.reactivex.internal.operators.single.SingleResumeNext

/**
 * Each loader returns an RxJava internal operator type, so implementations must end their chain
 * with that operator.
 */
interface CartPromoCodeRepository {
    fun applyPromoCode(promoCode: String): SingleResumeNext<*>
    fun isPromoCodeUsed(promoCode: String): Boolean
    fun removePromoCode(promoCode: String)
    fun loadPromoCodeById(userPromoCodeId: Int): SingleResumeNext<*>
}
