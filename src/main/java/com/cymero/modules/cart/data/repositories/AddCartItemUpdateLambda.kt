/*
 * Sends one add-item request for a given cart and converts its outcome. The body is built from the
 * cart item, the current UTC time and device details taken from the service data. A successful
 * response goes to AddCartItemResponseLambda. Because onErrorResumeNext comes after
 * flatMapCompletable, request failures and errors emitted by that response step both go to
 * AddCartItemErrorLambda.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.cart.CartItem
import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.cart.add_item.CartItemModifierRequestDto
import com.cymero.network.dto.cart.add_item.CartItemRequestDto
import com.cymero.network.dto.cart.add_item.UpdateCartItemRequestDto
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Completable

internal class AddCartItemUpdateLambda(
    private val repository: CartRepositoryImpl,
    private val cartId: Long,
    private val cartItem: CartItem
) : (ServiceData) -> Completable {
    override fun invoke(serviceData: ServiceData): Completable {
        // The endpoint is built by appending a fixed path to the service base URL, and the bearer
        // token comes from the same service data. itemId is always sent as 0 and deviceType as a
        // fixed mobile value.
        return repository.cartApi.updateItem(
            url = serviceData.baseUrl + "/api/mobilebff/api/v1/cart/add_item",
            authToken = serviceData.bearerAccessToken,
            updateCartItemRequestDto = UpdateCartItemRequestDto(
                cartId = cartId,
                item = CartItemRequestDto(
                    itemId = 0L,
                    productId = cartItem.productId,
                    productType = cartItem.productType.value,
                    quantity = cartItem.quantity,
                    bonusPoints = cartItem.bonusPoints,
                    promoProduct = cartItem.promoProduct,
                    modifiers = cartItem.modifiers.map {
                        // Only the modifier id and quantity are sent. Modifier prices stay on the
                        // local cart item, where CheckAddedItemPriceLambda reads them.
                        CartItemModifierRequestDto(
                            modifierId = it.modifierId,
                            quantity = it.quantity
                        )
                    }
                ),
                createdAt = TimeFormatUtil.currentUtcTimestamp(),
                device = DeviceFullDto(
                    storeId = serviceData.storeId,
                    deviceId = serviceData.deviceId,
                    deviceType = "mobile",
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
