/*
 * Yields the first error description of a bonus history response, or an empty string if there is
 * none.
 */
package com.cymero.data.repositories.user

import com.cymero.network.dto.bonus_history.BonusHistoryResponseDto

internal class BonusHistoryErrorMessage(private val response: BonusHistoryResponseDto) : () -> String {
    override fun invoke(): String {
        return response.errors?.firstOrNull()?.description ?: ""
    }
}
