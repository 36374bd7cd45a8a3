/*
 * Logs cart size and cart contents analytics for an error-free cart response, then saves the
 * response together with the service data through the repository's cart initializer.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.cart.analytics_events.CartSizeEvent
import com.cymero.modules.cart.analytics_events.SetCartEvent
import com.cymero.network.dto.cart.CartResponseDto
import io.reactivex.Completable

internal class CartResponseServiceDataFunction(
    private val cartResponse: CartResponseDto,
    private val repository: CartRepositoryImpl
) : (ServiceData) -> Completable {

    override fun invoke(serviceData: ServiceData): Completable {
        val analyticsEvents = buildList<AnalyticsEvent> {
            // A missing cart or item list counts as size 0 and sends an empty list, so both events
            // are still logged.
            add(CartSizeEvent(cartResponse.cartValue?.items?.size ?: 0))
            add(SetCartEvent(cartResponse.cartValue?.items ?: emptyList()))
        }
        // The events are logged when invoke runs, before the returned save Completable is
        // subscribed.
        repository.analyticsService.logEvents(analyticsEvents)
        return repository.cartInitializer.saveCartResponse(cartResponse, serviceData)
    }
}
