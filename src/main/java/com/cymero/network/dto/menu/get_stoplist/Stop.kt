/*
 * Describes one stop-list entry read from JSON, linking a productId to a storeId, with the from
 * and until bounds kept as raw strings.
 */
package com.cymero.network.dto.menu.get_stoplist

import com.google.gson.annotations.SerializedName

data class Stop(
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("from")
    var from: String? = null,
    @SerializedName("productId")
    var productId: Long? = null,
    @SerializedName("storeId")
    var storeId: String? = null,
    @SerializedName("until")
    var until: String? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null
)
