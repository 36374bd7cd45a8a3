/*
 * Serializable successful network result carrying its payload as one string.
 */
package com.moengage.core.internal.rest

import kotlinx.serialization.Serializable

@Serializable
internal data class ResponseSuccess(
        val data: String
) : NetworkResponse
