/*
 * Gson-mapped data holder for a cart payload read from JSON, with every property nullable so that
 * an absent key leaves that property null. It nests delivery, cart item, discount, recommended
 * product, saved payment and store DTOs.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName
import com.cymero.data.dto.payment_methods.SavedPaymentReactDto

data class CartReactDto(
    @SerializedName("delivery") val deliveryReactDto: DeliveryReactDto?,
    @SerializedName("isPreviousAddressEnabled") val isPreviousAddressEnabled: Boolean?,
    @SerializedName("id") val id: Int?,
    @SerializedName("unavailableDishesStatus") val unavailableDishesStatus: String?,
    @SerializedName("items") val items: List<CartItemReactDto>?,
    @SerializedName("originalPrice") val originalPrice: Int?,
    @SerializedName("discountPrice") val discountPrice: Int?,
    @SerializedName("discounts") val discounts: List<DiscountReactDto>?,
    @SerializedName("totalPrice") val totalPrice: Int?,
    @SerializedName("deliveryClub") val deliveryClub: String?,
    @SerializedName("isClickCollect") val isClickCollect: Boolean?,
    @SerializedName("isFreeLogistics") val isFreeLogistics: Boolean?,
    @SerializedName("error") val error: String?,
    @SerializedName("recommendedProducts") val recommendedProducts: List<RecommendedProducts>?,
    @SerializedName("payments") val payments: List<SavedPaymentReactDto>?,
    @SerializedName("store") val store: StoreReactDto?
)
