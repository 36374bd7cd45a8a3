package com.cymero.modules.cart.data.repositories

import com.cymero.model.cart.CartItem
import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.cart.add_item.CartItemModifierRequestDto
import com.cymero.network.dto.cart.add_item.CartItemRequestDto
import com.cymero.network.dto.cart.add_item.UpdateCartItemRequestDto
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Completable

/**
 * Builds and sends the add-item request for one cart, then processes the response and maps any
 * error.
 */
internal class AddCartItemUpdateLambda(
    private val repository: CartRepositoryImpl,
    private val cartId: Long,
    private val cartItem: CartItem
) : (ServiceData) -> Completable {
    override fun invoke(serviceData: ServiceData): Completable {
        // The request body always uses itemId 0 and a timestamp taken when the request is built.
        return repository.cartApi.updateItem(
            url = serviceData.baseUrl + "/api/mobilebff/api/v1/cart/add_item",
            accessToken = serviceData.bearerAccessToken,
            request = UpdateCartItemRequestDto(
                cartId = cartId,
                cartItemRequest = CartItemRequestDto(
                    itemId = 0L,
                    productId = cartItem.productId,
                    productType = cartItem.productType.value,
                    amount = cartItem.amount,
                    quantity = cartItem.quantity,
                    isAddable = cartItem.isDeletable,
                    modifiers = cartItem.modifiers.map {
                        // Only modifier id and quantity are sent; prices are not part of the
                        // request.
                        CartItemModifierRequestDto(
                            modifierId = it.modifierId,
                            quantity = it.quantity
                        )
                    }
                ),
                timeStamp = TimeFormatUtil.currentUtcTimestamp(),
                deviceFull = DeviceFullDto(
                    deviceId = serviceData.storeId,
                    storeId = serviceData.deviceId,
                    type = "mobile",
                    pushToken = serviceData.pushToken
                )
            )
        )
            .flatMapCompletable(
                AddCartItemResponseLambda(
                    repository = repository,
                    serviceData = serviceData
                )
            )
            .onErrorResumeNext(
                AddCartItemErrorLambda(repository = repository)
            )
    }
}
