/*
 * Payload of the stop-list response; stopList may be null or empty, so callers handle both.
 */
package com.cymero.data.dto.menu.get_stoplist

import com.google.gson.annotations.SerializedName

data class Value(

    @SerializedName("stopList")
    val stopList: List<Stop>?

)
