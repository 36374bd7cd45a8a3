/*
 * Converts session-token data between the backend response DTO, the domain TokenData and a JSON
 * string for storage. Responses pass through SessionTokenValidator before use, while JSON goes
 * through TokenDataSerializable using one shared Gson instance.
 */
package com.cymero.modules.authorization.data.mappers

import com.google.gson.Gson
import com.cymero.model.errors.BackendErrorException
import com.cymero.modules.authorization.data.dto.TokenDataSerializable
import com.cymero.modules.authorization.data.dto.response.GetSessionTokenResponseDto
import com.cymero.modules.authorization.domain.models.TokenData
import com.cymero.modules.authorization.domain.validators.SessionTokenValidator
import com.cymero.utils.ErrorHelper
import javax.inject.Inject

class AuthorizationMapper @Inject constructor(private val sessionTokenValidator: SessionTokenValidator) {

	val gson = Gson()


	fun toSessionTokenDataModel(response: GetSessionTokenResponseDto): TokenData {
		return TokenData(
			token = response.value?.token.orEmpty(),
			expires = response.value?.expires.orEmpty()
		).let {
			// A missing token or expiry has already become an empty string, so the validator
			// decides whether that counts as absent. On rejection, the first backend error's code
			// and message are attached to the thrown exception.
			if (sessionTokenValidator.isValid(it)) {
				it
			} else {
				throw BackendErrorException(
					response.errors?.firstOrNull()?.code,
					"No token data in response." + ErrorHelper.buildErrorMessage(
						response.message,
						response.errors?.firstOrNull()
					)
				)
			}
		}
	}

	fun tokenDataToJson(tokenData: TokenData): String {
		return gson.toJson(
			TokenDataSerializable(
				token = tokenData.token,
				expires = tokenData.expires
			)
		)
	}

	fun jsonToTokenData(tokenJson: String): TokenData {
		// Fields absent from the JSON come back null and become empty strings below; this path
		// does no validation.
		val serializableTokenData = gson.fromJson(tokenJson, TokenDataSerializable::class.java)
		return TokenData(
			token = serializableTokenData.token.orEmpty(),
			expires = serializableTokenData.expires.orEmpty()
		)
	}
}
