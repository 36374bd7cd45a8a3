/*
 * Gson model of an address record in the order history reply, combining the street-level address
 * and coordinates with restaurant identifiers, payment options and delivery details.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing key decodes to null rather than
 * failing. Fields such as isAvailable and the restaurant payment ones are typed Long?, so the JSON
 * must send them as numbers, because Gson's Long adapter rejects true or false. Latitude and
 * longitude arrive as Strings, so anyone computing distances must parse them and handle null or
 * malformed text.
 */
data class AddressV1(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("city_id")
    val cityId: Long? = null,
    @SerializedName("restaurant_id")
    val restaurantId: Long? = null,
    @SerializedName("external_id")
    val externalId: String? = null,
    @SerializedName("is_available")
    val isAvailable: Long? = null,
    @SerializedName("restaurant_name")
    val restaurantName: String? = null,
    @SerializedName("house_number_full")
    val houseNumberFull: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("street")
    val street: String? = null,
    @SerializedName("max_delivery_price")
    val maxDeliveryPrice: Long? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("delivery_works_till")
    val deliveryWorksTill: String? = null,
    @SerializedName("restaurant_payment_card")
    val restaurantPaymentCard: Long? = null,
    @SerializedName("restaurant_payment_cash_courier")
    val restaurantPaymentCashCourier: Long? = null,
    @SerializedName("restaurant_payment_card_courier")
    val restaurantPaymentCardCourier: Long? = null,
    @SerializedName("restaurant_cashregister_free")
    val restaurantCashregisterFree: Long? = null,
    @SerializedName("delivery_porch")
    val deliveryPorch: Long? = null,
    @SerializedName("delivery_floor")
    val deliveryFloor: Long? = null,
    @SerializedName("delivery_flat")
    val deliveryFlat: Long? = null,
)
