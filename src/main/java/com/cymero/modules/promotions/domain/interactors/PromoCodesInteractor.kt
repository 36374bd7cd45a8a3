package com.cymero.modules.promotions.domain.interactors

import com.cymero.model.promocodes.PromoCodeModel

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Contract for loading, applying, removing and checking promo codes.
 */
interface PromoCodesInteractor {
    fun getPromoCodes(): Single<List<PromoCodeModel>>
    fun getPromoCode(id: String): Single<PromoCodeModel>
    fun getPromoCodesList(): Single<List<PromoCodeModel>>
    fun removePromoCode(id: String): Completable
    fun applyPromoCode(id: String): Completable
    fun clearPromoCodes(): Completable
    /**
     * The result pairs a number with a text.
     */
    fun checkPromoCode(promoCode: String): Single<Pair<Int, String>>
    fun loadPromoCodesSafely(): Single<List<PromoCodeModel>>
    fun activatePromoCode(promoCode: String): Single<PromoCodeModel>
    fun reloadPromoCodes(): Completable
}
