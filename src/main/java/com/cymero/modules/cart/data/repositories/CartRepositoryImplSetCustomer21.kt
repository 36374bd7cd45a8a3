/*
 * Handles the set_customer response. On success it stores the response and then applies a Success
 * result with the given mode. Otherwise it emits a Failure holding the mapped errors.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.data.mappers.errors.mapCartErrors
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.cart.CartResponseDto

import io.reactivex.Single

internal class CartRepositoryImplSetCustomer21(
    private val repository: CartRepositoryImpl,
    private val serviceData: ServiceData,
    private val mode: Int
) : (CartResponseDto) -> Single<*> {
    override fun invoke(cartResponse: CartResponseDto): Single<*> {
        // Null and empty error lists both count as success. Because of andThen, the
        // applyCartResult Single is subscribed only after saving completes.
        return if (cartResponse.errors.isNullOrEmpty()) {
            repository.cartInitializer.saveCartResponse(cartResponse, serviceData)
                .andThen(repository.applyCartResult(CartResult.Success(), mode))
        } else Single.just(CartResult.Failure(cartResponse.errors?.mapCartErrors() ?: emptyList()))
    }
}
