/*
 * Gson maps store details, and a companion helper yields the same details with the store
 * identifier dropped.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

data class StoreInfo(
    @SerializedName("storeId")
    val storeId: String? = null,
    @SerializedName("timezoneOffset")
    val timezoneOffset: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("streetAddress")
    val streetAddress: String? = null
) {

    companion object {
        /**
         * Builds a new instance from the other four fields only, so storeId falls back to its
         * default of null while the passed instance is left unchanged.
         */
        fun copyWithoutStoreId(storeInfo: StoreInfo): StoreInfo {
            return StoreInfo(
                timezoneOffset = storeInfo.timezoneOffset,
                title = storeInfo.title,
                city = storeInfo.city,
                streetAddress = storeInfo.streetAddress
            )
        }
    }
}
