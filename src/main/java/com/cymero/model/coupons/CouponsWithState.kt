/*
 * Pairs a coupon list with a flag showing whether the menu is loading.
 */
package com.cymero.model.coupons

data class CouponsWithState(
    val couponsList: List<CouponModel>,
    val isMenuLoading: Boolean
)
