/*
 * Exposes the database coupon stream as domain models. Each list that listenCoupons(false) emits
 * is converted item by item with CouponMapper, so subscribers get a fully mapped list on every
 * emission.
 */
package com.cymero.modules.coupons.data.repositories

import com.cymero.data.mappers.coupon.CouponMapper
import com.cymero.data.room.Database
import com.cymero.modules.coupons.domain.models.CouponModel
import com.cymero.modules.coupons.domain.repositories.CouponsRepository
import io.reactivex.Flowable
import javax.inject.Inject

class CouponsRepositoryImpl @Inject constructor(
    private val database: Database,
    private val couponMapper: CouponMapper
) : CouponsRepository {

    override fun listenAllCoupons(): Flowable<List<CouponModel>> =
        database.menuDao().listenCoupons(false).map { couponsList ->
            couponsList.map { couponMapper.toCouponModel(it) }
        }
}
