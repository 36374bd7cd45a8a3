/*
 * Wraps the stopList array found under the response's value key.
 */
package com.cymero.network.dto.menu.get_stoplist

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("stopList")
    var stopList: List<Stop>? = null
)
