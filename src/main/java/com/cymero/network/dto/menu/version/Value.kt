/*
 * Wraps the hashcode string returned under the menu hash response's value key.
 */
package com.cymero.network.dto.menu.version

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("hashcode")
    var hashcode: String? = null
)
