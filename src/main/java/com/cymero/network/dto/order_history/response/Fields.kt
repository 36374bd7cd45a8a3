/*
 * Holds a type, id and name as strings; the properties are var, so callers can change them after
 * Gson fills them.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

data class Fields(
    @SerializedName("type") var type: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null
)
