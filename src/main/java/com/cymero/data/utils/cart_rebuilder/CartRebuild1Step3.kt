/*
 * Sends the cart fill request to the server, building the endpoint from the service data's base
 * url and authorizing with its bearer token.
 */
package com.cymero.data.utils.cart_rebuilder

import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.cart.fill.CartFillRequestDto

class CartRebuild1Step3(
    val rebuilder: CartRebuilderImpl,
    val serviceData: ServiceData
) : (CartFillRequestDto) -> Any {
    /**
     * retry(1) resubscribes once, so at most two calls are made.
     */
    override fun invoke(cartFillRequest: CartFillRequestDto): Any {
        // The fill request is retried once before the error is passed on
        return rebuilder.cartApi.fillCart(
            serviceData.baseUrl + "/api/mobilebff/api/v1/cart/fill",
            serviceData.bearerAccessToken,
            cartFillRequest
        ).toFlowable().retry(1L).singleOrError()
    }
}
