/*
 * Declares the contract for stored promo codes and coupons. Flowable streams keep emitting, and
 * Single loads emit once. Other methods delete, clear, save and sync. Most results are typed with
 * wildcards, so the implementation decides their element types.
 */
package com.cymero.modules.promotions.domain.repositories

import io.reactivex.Flowable
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap

interface PromoCodesRepository {
    fun observePromoCodes(): FlowableMap<*, *>
    /**
     * The only stream here that states its element type.
     */
    fun observeCount(): Flowable<Int>
    fun loadCoupons(): SingleMap<*, *>
    fun observeCoupons(): FlowableMap<*, *>
    fun loadPromoCodes(): SingleMap<*, *>
    fun loadPromoCodeCount(): SingleMap<*, *>
    fun loadActivePromoCodes(): SingleMap<*, *>
    fun loadExpiredPromoCodes(): SingleMap<*, *>
    fun loadUsedPromoCodes(): SingleMap<*, *>
    fun findPromoCode(promoCode: String): SingleMap<*, *>
    fun deletePromoCode(promoCode: String): SingleMap<*, *>
    fun clearPromoCodes(): CompletableFromCallable
    /**
     * Accepts a list with any element type, and the result completes without emitting a value.
     */
    fun savePromoCodes(promoCodes: List<*>): SingleFlatMapCompletable<*>
    fun syncPromoCodes(): SingleFlatMap<*, *>
}
