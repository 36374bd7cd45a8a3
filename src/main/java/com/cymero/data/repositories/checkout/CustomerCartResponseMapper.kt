/*
 * Maps the cart service's reply to the set-customer request into a CartResult. On success it
 * refreshes the cart data and then checks the stored price; on failure it returns the reported
 * errors.
 */
package com.cymero.data.repositories.checkout

import com.cymero.modules.checkout.data.dto.CartResponseDto
import com.cymero.data.utils.CartResult
import com.cymero.model.service_data.ServiceData
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class CustomerCartResponseMapper(
    private val mapper: CustomerRequestMapper,
    private val serviceData: ServiceData,
    private val cartTotalPrice: Int
) : Function<CartResponseDto, SingleSource<out CartResult>> {

    override fun apply(it: CartResponseDto): SingleSource<CartResult> {
        // A null or empty errors list counts as success, and andThen runs updateCartData to
        // completion before checkCartPriceChanges is subscribed.
        return if (it.errors == null || it.errors.isEmpty()) {
            mapper.repository.updateCartData()
                .andThen(
                    mapper.repository.checkCartPriceChanges(
                        CartResult.Success(false),
                        cartTotalPrice
                    )
                )
        } else {
            // Errors come back as a Failure value, not as an error signal, so the stream still
            // succeeds.
            Single.just(CartResult.Failure(it.errors))
        }
    }
}
