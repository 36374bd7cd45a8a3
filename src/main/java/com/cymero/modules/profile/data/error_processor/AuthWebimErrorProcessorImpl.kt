/*
 * Turns a failed Webim authentication call into an error stream: an HTTP error whose JSON body
 * carries a recognised first error code becomes a WebimAuthException, and every other error is
 * re-emitted unchanged.
 */
package com.cymero.modules.profile.data.error_processor

import com.google.gson.Gson
import com.cymero.model.errors.profile.WebimAuthException
import com.cymero.modules.profile.domain.error_processor.AuthWebimErrorProcessor
import com.cymero.network.dto.webim.WebimAuthErrorResponseDto
import com.cymero.webim.domain.UserCredentials
import io.reactivex.Single
import retrofit2.HttpException

class AuthWebimErrorProcessorImpl(
    private val gson: Gson,
) : AuthWebimErrorProcessor {

    override fun process(error: Throwable): Single<UserCredentials> {

        if (error is HttpException) {

            val jsonResponse = error.response()?.errorBody()?.string()
            val responseDto = gson.fromJson(jsonResponse, WebimAuthErrorResponseDto::class.java)

            // A missing body, an empty errors list or a null code all fall back to an empty
            // string, which the blank check then rejects.
            val errorCode = responseDto?.errors?.firstOrNull()?.code ?: ""

            if (errorCode.isNotBlank() && errorCodes.contains(errorCode)) {
                return Single.error(WebimAuthException(errorCode))
            }
        }

        // Reached both for non-HTTP errors and for unrecognised codes.
        return Single.error(error)
    }

    private val errorCodes: List<String> = listOf(
        "adapterwebim.bad_request",
        "adapterwebim.profile_not_found",
        "adapterwebim.internal",
    )
}
