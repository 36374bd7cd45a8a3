/*
 * Maps the cart service's reply to the set-language request into a CartResult. On success it
 * refreshes the cart data and then checks the stored price against cartTotalPrice; on failure it
 * returns the errors.
 */
package com.cymero.data.repositories.checkout

import com.cymero.modules.checkout.data.dto.CartResponseDto
import com.cymero.data.utils.CartResult
import com.cymero.domain.models.service_data.ServiceData
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class LanguageCartResponseMapper(
    private val mapper: LanguageRequestMapper,
    private val serviceData: ServiceData,
    private val cartTotalPrice: Int
) : Function<CartResponseDto, SingleSource<out CartResult>> {

    override fun apply(it: CartResponseDto): SingleSource<CartResult> {
        // A null or empty errors list counts as success, and updateCartData must complete before
        // checkCartPriceChanges is subscribed.
        return if (it.errors == null || it.errors.isEmpty()) {
            mapper.repository.updateCartData()
                .andThen(
                    mapper.repository.checkCartPriceChanges(
                        CartResult.Success(false),
                        cartTotalPrice
                    )
                )
        } else {
            // The errors come back as a Failure value, not an error signal.
            Single.just(CartResult.Failure(it.errors))
        }
    }

}
