package com.cymero.data.repositories.checkout

import com.cymero.data.dto.cart.add_item.CartItemModifierRequestDto
import com.cymero.data.dto.cart.add_item.CartItemRequestDto
import com.cymero.data.dto.cart.add_item.UpdateCartItemRequestDto
import com.cymero.data.dto.common.request.DeviceFullDto
import com.cymero.domain.models.checkout.CartItem
import com.cymero.domain.models.service_data.ServiceData
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Sends the current state of one cart item to the cart API, then updates the local cache through
 * the response mapper.
 */
class UpdateCartItemFunction(val repository: CheckoutRepositoryImpl,
                       val cartId: Int,
                       val cartItem: CartItem
) : Function<ServiceData, CompletableSource> {

    override fun apply(serviceData: ServiceData): CompletableSource = repository.cartApi.updateCartItem(
        url = serviceData.baseUrl +
                "/api/cart/api/v1/cart.update_item",
        token = serviceData.authToken,
        request = UpdateCartItemRequestDto(
            cartId = cartId,
            item = CartItemRequestDto(
                cartRelationId = cartItem.id.toInt(),
                productId = cartItem.productId,
                productType = cartItem.productType,
                quantity = cartItem.quantity,
                modifiers = cartItem.modifiers.map {
                    // Only the modifier id and quantity are sent for each modifier.
                    CartItemModifierRequestDto(
                        it.modifierId,
                        it.quantity
                    )
                }
            ),
            appVersion = "7.5.0 16631",
            userToken = serviceData.userToken,
            servedAt = TimeFormatUtil.getCurrentDateUtc(),
            deviceFull = DeviceFullDto(
                serviceData.storeId,
                serviceData.deviceId,
                "mobile",
                pushId = serviceData.pushToken
            )
        )
    ).flatMapCompletable(UpdateCartItemResponseMapper(this))
        .onErrorResumeNext(UpdateCartItemErrorHandler(this))

}
