/*
 * Serializable failed network result pairing an integer error code with its message.
 */
package com.moengage.core.internal.rest

import kotlinx.serialization.Serializable

@Serializable
internal data class ResponseFailure(val errorCode: Int, val errorMessage: String) : NetworkResponse
