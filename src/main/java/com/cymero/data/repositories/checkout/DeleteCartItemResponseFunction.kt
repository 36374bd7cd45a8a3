package com.cymero.data.repositories.checkout

import com.cymero.data.dto.cart.CartResponseDto
import com.cymero.domain.interactors.checkout.analytics_events.CartPriceEvent
import com.cymero.domain.interactors.checkout.analytics_events.CartSizeEvent
import com.cymero.domain.interactors.checkout.analytics_events.SetCartEvent
import com.cymero.domain.interactors.checkout.error_processor.CartErrorCodeException
import com.cymero.kfc_analytics_module.entity.event.cart.RemovedFromCartEvent

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class DeleteCartItemResponseFunction(
    private val owner: DeleteCartItemRequestFunction,
) : Function<CartResponseDto, CompletableSource> {

    override fun apply(cartResponse: CartResponseDto): CompletableSource {

        return if (cartResponse.errors?.isNotEmpty() == true) {
            Completable.error(CartErrorCodeException(cartResponse.errors.first().code ?: ""))

        } else {
            // Service data is read again here because this function is not given it.
            owner.repository.serviceData.flatMapCompletable { serviceData ->

                val cartValue = cartResponse.cartValue
                val cartSize = cartValue?.items?.size ?: 0
                val cartSum = cartResponse.cartValue?.activeAmount ?: 0
                val cartItems = cartResponse.cartValue?.items ?: emptyList()

                // RemovedFromCartEvent carries no item details, unlike the add-item event.
                val events = listOf(
                    CartSizeEvent(cartSize),
                    CartPriceEvent(cartSum),
                    SetCartEvent(cartItems),
                    RemovedFromCartEvent
                )
                owner.repository.analyticsService.logEvents(events)

                owner.repository.cartInitializer.updateCachedCart(cartResponse, serviceData)
            }
        }

    }

}
