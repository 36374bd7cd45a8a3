/*
 * Holds the delivery part of an order-history response, filled by Gson from the JSON keys named in
 * each annotation.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

/**
 * Every value defaults to null except logistics, which starts as a Logistics(), so a response
 * without that key still gives an object.
 */
data class Delivery(
    @SerializedName("isDriveThru") val isDriveThru: Boolean? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("serviceType") val serviceType: String? = null,
    @SerializedName("deliveryTime") val deliveryTime: String? = null,
    @SerializedName("now") val now: Boolean? = null,
    @SerializedName("customerComment") val customerComment: String? = null,
    @SerializedName("logistics") val logistics: Logistics? = Logistics(),
    @SerializedName("deliveryCost") val deliveryCost: Long? = null
)
