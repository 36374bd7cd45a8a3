/*
 * One stop-list entry linking a product to a store over a from–until span.
 */
package com.cymero.data.dto.menu.get_stoplist

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null; from, until and timestamps stay unparsed strings.
 */
data class Stop(

    @SerializedName("createdAt")
    val createdAt: String?,

    @SerializedName("from")
    val from: String?,

    @SerializedName("productId")
    val productId: Int?,

    @SerializedName("storeId")
    val storeId: String?,

    @SerializedName("until")
    val until: String?,

    @SerializedName("updatedAt")
    val updatedAt: String?

)
