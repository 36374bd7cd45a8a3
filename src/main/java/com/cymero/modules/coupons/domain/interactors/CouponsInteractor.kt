/*
 * Filters coupons by the delivery mode of the current checkout. combineLatest emits only after
 * both streams have emitted once, then again on any change from either stream. The map step then
 * drops coupons without delivery when the first checkout is in delivery mode.
 */
package com.cymero.modules.coupons.domain.interactors

import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.modules.coupons.domain.models.CouponModel
import com.cymero.modules.coupons.domain.repositories.CouponsRepository
import io.reactivex.Flowable
import javax.inject.Inject

class CouponsInteractor @Inject constructor(
    private val checkoutRepository: CheckoutRepository,
    private val couponsRepository: CouponsRepository
) {

    fun listenFilteredCoupons(): Flowable<List<CouponModel>> {
        val couponsFlowable = couponsRepository.listenAllCoupons()
        val checkoutFlowable = checkoutRepository.listenCheckoutDataFromDb()

        return Flowable.combineLatest(couponsFlowable, checkoutFlowable, { coupons, checkouts ->
            Pair(coupons, checkouts)
        }).map { (coupons, checkouts) ->
            // In delivery mode only coupons that support delivery are shown
            val isDelivery = checkouts?.firstOrNull()?.isDelivery ?: false
            // A null or empty checkout list makes isDelivery false, so every coupon is kept.
            coupons.filter { coupon -> !isDelivery || coupon.hasDelivery }
        }
    }
}
