/*
 * Sends one CartItem to the cart.update_item endpoint for a given cart. The URL, tokens and device
 * details come from the ServiceData that the function is applied to. Responses go to
 * UpdateCartItemResponseMapper and failures to UpdateCartItemErrorHandler, and both receive this
 * instance, so the result is a Completable that either completes or errors.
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

/**
 * cartId and cartItem are fixed at construction, so each instance updates a single item in a
 * single cart.
 */
class UpdateCartItemFunction(val repository: CheckoutRepositoryImpl,
                       val cartId: Int,
                       val cartItem: CartItem
) : Function<ServiceData, CompletableSource> {

    /**
     * onErrorResumeNext sits after flatMapCompletable, so a CartErrorCodeException raised by the
     * mapper also reaches the error handler, not only network failures.
     */
    override fun apply(serviceData: ServiceData): CompletableSource = repository.cartApi.updateCartItem(
        url = serviceData.baseUrl +
                "/api/cart/api/v1/cart.update_item",
        authToken = serviceData.authToken,
        updateCartItemRequestDto = UpdateCartItemRequestDto(
            cartId = cartId,
            item = CartItemRequestDto(
                itemId = cartItem.id.toInt(),
                productId = cartItem.productId,
                productType = cartItem.productType,
                quantity = cartItem.quantity,
                modifiers = cartItem.modifiers.map {
                    // Each modifier keeps only its modifierId and quantity, and an item without
                    // modifiers sends an empty list.
                    CartItemModifierRequestDto(
                        it.modifierId,
                        it.quantity
                    )
                }
            ),
            version = "7.5.0 16631",
            userToken = serviceData.userToken,
            createdAt = TimeFormatUtil.currentUtcTimestamp(),
            device = DeviceFullDto(
                serviceData.storeId,
                serviceData.deviceId,
                "mobile",
                pushToken = serviceData.pushToken
            )
        )
    ).flatMapCompletable(UpdateCartItemResponseMapper(this))
        .onErrorResumeNext(UpdateCartItemErrorHandler(this))

}
