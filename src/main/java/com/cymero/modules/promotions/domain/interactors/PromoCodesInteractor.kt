/*
 * Declares promo code operations as RxJava contracts: Single for queries that return models or
 * flags, and Completable for actions such as applying, removing, marking all as viewed or
 * reloading.
 */
package com.cymero.modules.promotions.domain.interactors

import com.cymero.model.promocodes.PromoCodeModel

import io.reactivex.Completable
import io.reactivex.Single

interface PromoCodesInteractor {
    fun getPromoCodes(): Single<List<PromoCodeModel>>
    fun getPromoCode(promoCodeName: String): Single<PromoCodeModel>
    fun getCachedPromoCodes(): Single<List<PromoCodeModel>>
    fun removePromoCodeFromCart(promoCodeName: String): Completable
    fun applyPromoCode(promoCodeName: String): Completable
    fun onAllPromoCodesViewed(): Completable
    fun isPromoApplied(promoCodeName: String): Single<Boolean>
    fun hasPromoCodeInCart(): Single<Boolean>
    /**
     * Unlike applyPromoCode, activation yields the resulting PromoCodeModel rather than only
     * completion.
     */
    fun activatePromoCode(promoCodeName: String): Single<PromoCodeModel>
    fun reloadPromoCodes(): Completable
}
