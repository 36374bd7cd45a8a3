/*
 * Sends the delete-item request for one cart line, taking the endpoint, tokens, store and device
 * from the supplied service data. The response goes to DeleteCartItemResponseFunction and any
 * failure goes to DeleteCartItemErrorFunction; each is given this instance to reach the
 * repository.
 */
package com.cymero.data.repositories.checkout

import com.cymero.modules.checkout.data.dto.add_item.DeleteCartItemRequestDto
import com.cymero.data.dto.common.request.DeviceFullDto
import com.cymero.domain.models.service_data.ServiceData
import com.cymero.utils.checkout.TimeFormatUtil

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Delete cart item from cart
 * and update the cached cart from the server response.
 */
internal class DeleteCartItemRequestFunction(
    internal val repository: CheckoutRepositoryImpl,
    private val cartId: Int,
    private val cartItemId: String,

    ) : Function<ServiceData, CompletableSource> {

    /**
     * cartItemId is held as a String but sent as an Int. toInt() throws NumberFormatException for
     * a non-numeric id, and because that happens in apply before the request stream exists, the
     * exception does not pass through DeleteCartItemErrorFunction.
     */
    override fun apply(serviceData: ServiceData): CompletableSource {

        return repository.cartApi.deleteCartItem(
            url = "${serviceData.baseUrl}/api/cart/api/v1/cart.delete_item",
            authToken = serviceData.authToken,
            deleteCartItemRequestDto = DeleteCartItemRequestDto(
                cartId = cartId,
                itemId = cartItemId.toInt(),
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
            .flatMapCompletable(DeleteCartItemResponseFunction(this))
            .onErrorResumeNext(DeleteCartItemErrorFunction(this))

    }

}
