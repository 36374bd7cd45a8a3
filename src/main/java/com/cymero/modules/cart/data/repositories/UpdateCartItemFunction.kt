/*
 * Sends a changed cart item to the update_item endpoint and turns the reply into a Completable. It
 * can be passed wherever a (ServiceData) -> Completable is expected, for example a
 * flatMapCompletable over the service data. The request is built from the cart id and item
 * captured at construction, plus the URL, token, store, device and push token read from the
 * ServiceData.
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

/**
 * cartId and cartItem are fixed for the life of the instance, but the bearer token and base URL
 * are read on each invoke. One instance therefore picks up fresh service data every time it is
 * called.
 */
class UpdateCartItemFunction(
    private val repository: CartRepositoryImpl,
    private val cartId: Long,
    private val cartItem: CartItem
) : (ServiceData) -> Completable {

    /**
     * The base URL is joined to the path by plain string concatenation, so any trailing slash on
     * baseUrl is kept. The device type is always sent as "mobile".
     */
    override fun invoke(serviceData: ServiceData): Completable {
        // The whole item is sent, including quantity, selection, coupon flag and every modifier,
        // and the timestamp is taken at invoke time. A successful response goes to
        // CartResponseFunction, and any error is handed to UpdateCartItemErrorFunction.
        return repository.cartApi.updateItemDetails(
            serviceData.baseUrl + "/api/mobilebff/api/v1/cart/update_item",
            serviceData.bearerAccessToken,
            UpdateCartItemRequestDto(
                cartId,
                CartItemRequestDto(
                    cartItem.id.toLong(),
                    cartItem.productId,
                    cartItem.productType.value,
                    cartItem.quantity,
                    cartItem.bonusPoints,
                    cartItem.promoProduct,
                    cartItem.modifiers.map { modifierModel ->
                        CartItemModifierRequestDto(
                            modifierModel.modifierId, modifierModel.quantity
                        )
                    }
                ),
                createdAt = TimeFormatUtil.currentUtcTimestamp(),
                device = DeviceFullDto(serviceData.storeId, serviceData.deviceId, "mobile", serviceData.pushToken)
            )
        )
            .flatMapCompletable(CartResponseFunction(repository))
            .onErrorResumeNext(UpdateCartItemErrorFunction(repository))
    }
}
