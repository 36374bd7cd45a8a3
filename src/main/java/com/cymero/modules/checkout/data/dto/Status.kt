/*
 * Four nullable flags that Gson maps from the named JSON keys; an absent key stays null.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("available") val available: Boolean?,
    @SerializedName("open") val open: Boolean?,
    @SerializedName("blocked") val blocked: Boolean?,
    @SerializedName("redirect") val redirect: Boolean?
)
