/*
 * Records the cart returned by a deletion. It logs the cart size and contents as analytics events,
 * then saves the reply with the service data through the cart initializer, whose Completable is
 * the result.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.service_data.ServiceData
import com.cymero.modules.cart.analytics_events.CartSizeEvent
import com.cymero.modules.cart.analytics_events.SetCartEvent
import com.cymero.network.dto.cart.CartResponseDto
import io.reactivex.Completable

/**
 * CartRepositoryImpl/deleteCartItem/
 *  */
internal class CartRepositoryImplDeleteCartItem5Step1Step1(
    val cartResponse: CartResponseDto,
    val repository: CartRepositoryImpl,
) : (ServiceData) -> Completable
{
    override fun invoke(serviceData: ServiceData): Completable
    {
        // A missing cart value or item list counts as size 0, which matches the empty list sent to
        // SetCartEvent.
        val size = cartResponse.cartValue?.items?.size
            ?: 0
        // logEvents is called before the save Completable is even built, so the events are logged
        // whatever the save's outcome.
        repository.analyticsService.logEvents(
            listOf(
                CartSizeEvent(count = size),
                SetCartEvent(cartResponse.cartValue?.items ?: emptyList()) ),
        )
        return repository.cartInitializer.saveCartResponse(
            cart = cartResponse, serviceData = serviceData )
    }
}
