/*
 * Turns an add-item response into completion or failure. A response carrying errors fails the
 * call. Otherwise cart analytics are logged and the response is saved together with the service
 * data used for the request.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.cart.analytics_events.CartSizeEvent
import com.cymero.modules.cart.analytics_events.SetCartEvent
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.network.dto.cart.CartResponseDto
import io.reactivex.Completable

internal class AddCartItemResponseLambda(
    private val repository: CartRepositoryImpl,
    private val serviceData: ServiceData
) : (CartResponseDto) -> Completable {
    override fun invoke(cartResponse: CartResponseDto): Completable {
        // A null or empty errors list counts as success. Only the first error's code is reported,
        // and a missing code becomes an empty string.
        return if (cartResponse.errors?.isNotEmpty() == true) {
            val errorCode = cartResponse.errors?.firstOrNull()?.code ?: ""
            Completable.error(CartErrorCodeException(errorCode))
        } else {
            val cartValue = cartResponse.cartValue
            val cartSize: List<AnalyticsEvent> = listOf(
                CartSizeEvent(cartValue?.items?.size ?: 0),
                SetCartEvent(cartValue?.items ?: listOf())
            )
            // logEvents is called directly when the response arrives, before the save runs. A
            // later failed save does not undo it. Missing items count as size 0 and an empty list.
            repository.analyticsService.logEvents(cartSize)
            repository.cartInitializer.saveCartResponse(cartResponse, serviceData)
        }
    }
}
