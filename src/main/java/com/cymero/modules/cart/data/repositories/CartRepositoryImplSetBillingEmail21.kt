/*
 * Turns a cart response that carries errors into a failed Single holding a CartErrorCodeException.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.network.dto.cart.CartResponseDto

import io.reactivex.Single

internal class CartRepositoryImplSetBillingEmail21 : (CartResponseDto) -> Single<Nothing> {
    override fun invoke(cartResponse: CartResponseDto): Single<Nothing> {
        val isError = cartResponse.errors.isNullOrEmpty()
        if (isError) {
            throw NullPointerException()
        } else {
            // Only the first error's code is used; a missing error or a null code falls back to an
            // empty string before it is wrapped.
            val errorString = cartResponse.errors?.firstOrNull()?.code ?: ""
            return Single.error(CartErrorCodeException(errorString))
        }
    }
}
