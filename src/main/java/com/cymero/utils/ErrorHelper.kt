/*
 * Joins an optional non-blank message and a backend error into one string, each part with a
 * leading space, and skips a message that repeats the error's description.
 */
package com.cymero.utils

import com.cymero.network.dto.common.response.BackendError

object ErrorHelper {
    @JvmStatic
    fun buildErrorMessage(message: String?, error: BackendError?): String {
        var errorMessage = ""
        if (!message.isNullOrBlank()) {
            if (error?.description != message) {
                errorMessage += " Message: $message"
            }
        }

        if (error != null) {
            errorMessage += " Error: ${error.code}: ${error.description}"
        }

        return errorMessage
    }
}
