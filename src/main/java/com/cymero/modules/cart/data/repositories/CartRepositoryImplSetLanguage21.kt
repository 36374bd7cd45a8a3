/*
 * Handles the set_language response in the same way as the customer step: it saves and then
 * applies Success with the mode, or it emits a Failure of mapped errors.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.data.mappers.errors.mapCartErrors
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.cart.CartResponseDto

import io.reactivex.Single

internal class CartRepositoryImplSetLanguage21(
    private val repository: CartRepositoryImpl,
    private val serviceData: ServiceData,
    private val mode: Int
) : (CartResponseDto) -> Single<*> {
    override fun invoke(cartResponse: CartResponseDto): Single<*> =
        if (cartResponse.errors.isNullOrEmpty()) {
            // Reached when the error list is null or empty. Saving must complete before the result
            // Single is subscribed.
            repository.cartInitializer.saveCartResponse(cartResponse, serviceData)
                .andThen(repository.applyCartResult(CartResult.Success(), mode))
        } else {
            // A non-empty error list is mapped into the Failure; the emptyList fallback only
            // guards the nullable type.
            Single.just(CartResult.Failure(cartResponse.errors?.mapCartErrors() ?: emptyList()))
        }

}
