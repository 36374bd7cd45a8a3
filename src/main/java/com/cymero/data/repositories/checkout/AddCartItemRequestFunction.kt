/*
 * Builds and sends the add-item request for one cart item, taking the endpoint, tokens, store and
 * device from the service data emitted upstream. The response goes to AddCartItemResponseFunction
 * and any failure goes to AddCartItemErrorFunction. Both receive this instance and read repository
 * and cartItem through it.
 */
package com.cymero.data.repositories.checkout

import com.cymero.modules.checkout.data.dto.add_item.CartItemModifierRequestDto
import com.cymero.modules.checkout.data.dto.add_item.CartItemRequestDto
import com.cymero.modules.checkout.data.dto.add_item.UpdateCartItemRequestDto
import com.cymero.data.dto.common.request.DeviceFullDto
import com.cymero.domain.models.checkout.CartItem
import com.cymero.domain.models.service_data.ServiceData
import com.cymero.utils.checkout.TimeFormatUtil

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class AddCartItemRequestFunction(
    internal val repository: CheckoutRepositoryImpl,
    private val cartId: Int,
    internal val cartItem: CartItem,

    ) : Function<ServiceData, CompletableSource> {

    /**
     * Each call builds a new request with a fresh UTC createdAt. itemId is always sent as 0, and
     * every modifier maps to an id and quantity pair, so an item without modifiers sends an empty
     * list.
     */
    override fun apply(serviceData: ServiceData): CompletableSource {

        // onErrorResumeNext comes after flatMapCompletable, so errors raised by the response
        // handler, such as a CartErrorCodeException, also reach the error function.
        return repository.cartApi.addCartItem(
            url = "${serviceData.baseUrl}/api/cart/api/v1/cart.add_item",
            authToken = serviceData.authToken,
            updateCartItemRequestDto = UpdateCartItemRequestDto(
                cartId = cartId,
                item = CartItemRequestDto(
                    itemId = 0,
                    productId = cartItem.productId,
                    productType = cartItem.productType,
                    quantity = cartItem.quantity,
                    modifiers = cartItem.modifiers.map { cartItemModifierModel ->
                        CartItemModifierRequestDto(
                            modifierId = cartItemModifierModel.modifierId,
                            quantity = cartItemModifierModel.quantity
                        )
                    }
                ),
                version = "7.5.0 16631",
                userToken = serviceData.userToken,
                createdAt = TimeFormatUtil.currentUtcTimestamp(),
                device = DeviceFullDto(
                    storeId = serviceData.storeId,
                    deviceId = serviceData.deviceId,
                    deviceType = "mobile",
                    pushToken = serviceData.pushToken
                )
            )
        )
            .flatMapCompletable(AddCartItemResponseFunction(this, serviceData))
            .onErrorResumeNext(AddCartItemErrorFunction(this))

    }

}
