/*
 * Checks a payment method response. With errors, it fails with a CartErrorCodeException built from
 * the first error code. Without errors, it saves the response and then emits Success. Unlike the
 * customer and language handlers, it applies no mode and reports errors through the error channel.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.network.dto.cart.CartResponseDto

import io.reactivex.Single

internal class CartRepositoryImplSetPaymentsMethod21(
    private val repository: CartRepositoryImpl,
    private val serviceData: ServiceData
) : (CartResponseDto) -> Single<CartResult> {

    override fun invoke(cartResponse: CartResponseDto): Single<CartResult> {
        return if (!cartResponse.errors.isNullOrEmpty()) {
            // A missing first error or a null code falls back to an empty string.
            val errorString = cartResponse.errors?.firstOrNull()?.code ?: ""
            Single.error(CartErrorCodeException(errorString))
        } else {
            repository.cartInitializer.saveCartResponse(cartResponse, serviceData)
                .andThen<CartResult>(Single.just(CartResult.Success()))
        }
    }

}
