/*
 * Gson model pairing an amount with its date as an unparsed string. Both fields are null when
 * absent.
 */
package com.cymero.network.dto.user.profile

import com.google.gson.annotations.SerializedName

data class NearestExpiration(

    @SerializedName("total")
    var total: Int? = null,

    @SerializedName("date")
    var date: String? = null
)
