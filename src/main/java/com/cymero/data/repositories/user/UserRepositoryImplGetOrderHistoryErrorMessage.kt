/*
 * Gives the first backend error's description from an order response, or an empty string when the
 * list is empty or the description is null.
 */
package com.cymero.data.repositories.user

import com.cymero.network.dto.common.response.BackendError
import com.cymero.network.dto.order_history.response.OrderResponseDto

internal class UserRepositoryImplGetOrderHistoryErrorMessage(private val response: OrderResponseDto) : () -> String {
    override fun invoke(): String {
        val error: BackendError? = response.errors.firstOrNull()
        return error?.description ?: ""
    }
}
