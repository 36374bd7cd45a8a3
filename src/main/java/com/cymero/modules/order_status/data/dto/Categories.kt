/*
 * Holds the integer list found under the "main" JSON key, or null.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName

data class Categories(
    @SerializedName("main")
    val main: List<Int>?
)
