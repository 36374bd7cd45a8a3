/*
 * Contract for a repository that exposes all coupons as an RxJava Flowable of lists.
 */
package com.cymero.modules.coupons.domain.repositories

import com.cymero.modules.coupons.domain.models.CouponModel
import io.reactivex.Flowable

interface CouponsRepository {

    fun listenAllCoupons(): Flowable<List<CouponModel>>
}
