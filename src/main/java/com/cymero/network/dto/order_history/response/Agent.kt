/*
 * Describes an agent in an order-history response, mapped by Gson; every field is nullable and
 * defaults to null, so a missing JSON key leaves it null.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

/**
 * title and externalIdentifiers are read as string-to-string maps.
 */
data class Agent(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: Map<String, String>? = null,
    @SerializedName("externalIdentifiers")
    val externalIdentifiers: Map<String, String>? = null,
    @SerializedName("active")
    val active: Boolean? = null,
    @SerializedName("callCenterPhone")
    val callCenterPhone: String? = null,
    @SerializedName("termsAndConditionsUrl")
    val termsAndConditionsUrl: String? = null,
    @SerializedName("partnersApiUrl")
    val partnersApiUrl: String? = null,
)
