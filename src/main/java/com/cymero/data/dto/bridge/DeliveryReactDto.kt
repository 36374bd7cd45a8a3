/*
 * Holds delivery details as Gson reads them from JSON, each key mapped by @SerializedName. Every
 * property is nullable, so a missing key leaves null instead of failing the parse.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class DeliveryReactDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("serviceType")
    val serviceType: String?,
    @SerializedName("deliveryTime")
    val deliveryTime: String?,
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("now")
    val now: Boolean?,
    @SerializedName("customerComment")
    val customerComment: String?,
    @SerializedName("deliveryCost")
    val deliveryCost: Int?,
    @SerializedName("inactive")
    val inactive: Boolean?,
    @SerializedName("inactiveCode")
    val inactiveCode: String?,
    @SerializedName("inactiveReason")
    val inactiveReason: String?,
    @SerializedName("logistics")
    val logisticsReactDto: LogisticsReactDto?,
)
