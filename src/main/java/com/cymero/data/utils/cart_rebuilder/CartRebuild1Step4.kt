/*
 * Turns the server's fill response into a CartResult: listed errors give a Failure with the mapped
 * errors, otherwise the response goes through processFillCartResponse and Success(null) is
 * emitted.
 */
package com.cymero.data.utils.cart_rebuilder

import com.cymero.data.mappers.errors.mapCartErrors
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.service_data.ServiceData
import com.cymero.modules.cart.analytics_events.SetCartEvent
import com.cymero.network.dto.cart.CartResponseDto
import io.reactivex.Completable
import io.reactivex.Single

class CartRebuild1Step4(
    val rebuilder: CartRebuilderImpl,
    val notifyCartEvents:Boolean,
    val serviceData: ServiceData
) : (CartResponseDto) -> Any {
    override fun invoke(dto: CartResponseDto): Any {
        // A null errors list counts the same as an empty one, as success.
        return if (!dto.errors.isNullOrEmpty()) {
            Single.just(CartResult.Failure(dto.errors?.mapCartErrors() ?: emptyList()))
        } else {
            rebuilder.run {
                if (notifyCartEvents) {
                    analyticsService.trackEvents(listOf(SetCartEvent(dto.cartValue?.items ?: emptyList())))
                }
                // Processing runs on subscription, after the analytics event has already been
                // sent; if it throws, the Completable fails and Success is never emitted.
                Completable.fromCallable { processFillCartResponse(dto, serviceData) }.andThen(
                    Single.just(
                        CartResult.Success(
                            null
                        )
                    )
                )
            }
        }
    }

}
