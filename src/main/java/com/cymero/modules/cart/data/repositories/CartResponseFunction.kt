/*
 * Turns a cart response into a Completable that fails on any reported error, or else fetches
 * service data and hands it with the response to CartResponseServiceDataFunction.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.network.dto.cart.CartResponseDto
import io.reactivex.Completable

internal class CartResponseFunction(private val repository: CartRepositoryImpl) : (CartResponseDto) -> Completable {
    override fun invoke(dto: CartResponseDto): Completable {
        return if (dto.errors?.isNotEmpty() == true) {
            // Only the first error's code is kept, and a null error or code falls back to an empty
            // string.
            val code = dto.errors?.firstOrNull()?.code ?: ""
            Completable.error(CartErrorCodeException(code))
        } else {
            repository.getServiceData()
                .flatMapCompletable(CartResponseServiceDataFunction(dto, repository))
        }
    }
}
