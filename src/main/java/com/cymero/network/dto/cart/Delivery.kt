/*
 * Gson-mapped delivery settings of a cart: store, timing, cost, service type, a nested Logistics
 * object, and an inactive state with its code and reason.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

/**
 * Each Boolean flag is nullable, so it has three states, and callers must handle null apart from
 * false; deliveryTime stays an unparsed string.
 */
data class Delivery (

    @SerializedName("storeId"          ) var storeId          : String?,
    @SerializedName("customerComment"  ) var customerComment  : String?,
    @SerializedName("deliveryCost"     ) var deliveryCost     : Int?,
    @SerializedName("deliveryTime"     ) var deliveryTime     : String?,
    @SerializedName("now"              ) var now              : Boolean?,
    @SerializedName("isDriveAvailable" ) var isDriveAvailable : Boolean?,
    @SerializedName("type"             ) var type             : String?,
    @SerializedName("serviceType"      ) var serviceType      : String?,
    @SerializedName("logistics"        ) var logistics        : Logistics?,
    @SerializedName("inactive"         ) var inactive         : Boolean?,
    @SerializedName("inactiveCode"     ) var inactiveCode     : String?,
    @SerializedName("inactiveReason"   ) var inactiveReason   : String?,
    @SerializedName("isDriveThru"      ) var isDriveThru      : Boolean?

)
