/*
 * Checks a delete-item reply. Any error entries turn into a CartErrorCodeException that carries
 * the first entry's code. An error-free reply goes, with fresh service data, to
 * CartRepositoryImplDeleteCartItem5Step1Step1 to be logged and saved.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.network.dto.cart.CartResponseDto
import io.reactivex.Completable

/**
 * CartRepositoryImpl/deleteCartItem/
 *  */
internal class CartRepositoryImplDeleteCartItem5Step1(
    val repository: CartRepositoryImpl,
) : (CartResponseDto) -> Completable
{
    override fun invoke(cartResponse: CartResponseDto): Completable
    {
        // A null errors list is treated like an empty one, so only a non-empty list makes this
        // step fail.
        return if (cartResponse.errors.isNullOrEmpty().not()) {
            Completable.error(
                CartErrorCodeException(
                    errorCode = cartResponse.errors?.firstOrNull()?.code
                        ?: "" )
            )
        }
        else {
            repository.getServiceData().flatMapCompletable(
                CartRepositoryImplDeleteCartItem5Step1Step1(
                    cartResponse = cartResponse,
                    repository = repository
                )
            )
        }
    }
}
