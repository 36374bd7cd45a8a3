/*
 * Gson-read delivery details; every field, including floor and flat number, is a nullable String,
 * so numbers are neither parsed nor checked.
 */
package com.cymero.data.dto.user.orderhistory

import com.google.gson.annotations.SerializedName

data class Delivery (
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("floor")
    val floor: String?,
    @SerializedName("entrance")
    val entrance: String?,
    @SerializedName("intercom")
    val intercom: String?,
    @SerializedName("flatNumber")
    val flatNumber: String?
)
