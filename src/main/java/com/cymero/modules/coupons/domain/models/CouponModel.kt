/*
 * Immutable coupon values that CouponsRepositoryImpl builds with CouponMapper. hasDelivery drives
 * the delivery filter in CouponsInteractor.
 */
package com.cymero.modules.coupons.domain.models

data class CouponModel(
    val productId: Int,
    val rkeeperCode: String,
    val imagePath: String,
    val price: Int,
    val oldPrice: Int,
    val currency: String,
    val hasDelivery: Boolean,
    val description: Map<String, String>
)
