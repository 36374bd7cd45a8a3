/*
 * Gson maps a reply carrying one order, plus its correlation, status, timing and error fields,
 * onto these properties by their JSON key names.
 */
package com.cymero.network.dto.order_history.response

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and keys absent from
 * the JSON leave value and errors at their non-null defaults.
 */
data class SingleOrderResponseDto(
	@SerializedName("value")
	val value: Order = Order(),
	@SerializedName("correlationId")
	val correlationId: String? = null,
	@SerializedName("status")
	val status: Long? = null,
	@SerializedName("message")
	val message: String? = null,
	@SerializedName("elapsed")
	val elapsed: String? = null,
	@SerializedName("createdAt")
	val createdAt: String? = null,
	@SerializedName("errors")
	val errors: List<BackendError> = listOf()
)
