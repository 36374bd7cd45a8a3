/*
 * Turns the cart service's reply to the payment-method request into a CartResult.Success, or into
 * an error signal when the reply lists errors.
 */
package com.cymero.data.repositories.checkout

import com.cymero.modules.checkout.data.dto.CartResponseDto
import com.cymero.data.utils.CartResult
import com.cymero.domain.interactors.checkout.error_processor.CartErrorCodeException
import com.cymero.model.service_data.ServiceData
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class PaymentsCartResponseMapper(
    private val mapper: SetPaymentsMethodFunction,
    private val serviceData: ServiceData,
) : Function<CartResponseDto, SingleSource<out CartResult.Success>> {


    override fun apply(it: CartResponseDto): SingleSource<CartResult.Success> {
        // With a null or empty errors list, the cart data is refreshed first and Success(false) is
        // emitted only after that completes.
        return if (it.errors == null || it.errors.isEmpty()) {
            mapper.repository.updateCartData()
                .andThen(Single.just(CartResult.Success(false)))
        } else {
            // Only the first error's code is kept, and it is raised as a CartErrorCodeException
            // error signal rather than as a Failure value. Later errors are dropped.
            val code = it.errors.first().code ?: ""
            Single.error(CartErrorCodeException(code))
        }
    }
}
