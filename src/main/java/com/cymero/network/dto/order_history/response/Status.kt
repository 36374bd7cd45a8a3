/*
 * Gson maps four independent nullable flags; each stays null when its key is absent from the JSON.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName

data class Status(
		@SerializedName("available")
		val available: Boolean? = null,
		@SerializedName("open")
		val open: Boolean? = null,
		@SerializedName("blocked")
		val blocked: Boolean? = null,
		@SerializedName("redirect")
		val redirect: Boolean? = null
)
