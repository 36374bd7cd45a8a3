/*
 * Sends the delete-item request for one cart item and routes the reply. The URL, bearer token and
 * device fields come from the given service data. A reply is checked and saved by
 * CartRepositoryImplDeleteCartItem5Step1, and any error in the chain goes to
 * CartRepositoryImplDeleteCartItem5Step2.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.service_data.ServiceData
import com.cymero.network.dto.cart.add_item.DeleteCartItemRequestDto
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Completable

/**
 * CartRepositoryImpl/deleteCartItem/
 *  */
internal class CartRepositoryImplDeleteCartItem5(
    val repository: CartRepositoryImpl,
    val cartId: Long,
    val cartItemId: String
) : (ServiceData) -> Completable
{
    override fun invoke(serviceData: ServiceData): Completable
    {
        // The item id is parsed from String to Long while the request is built, so a non-numeric
        // cartItemId fails before any call is made.
        val response =
            repository.cartApi.deleteItem(
                url = "${serviceData.baseUrl}/api/mobilebff/api/v1/cart/delete_item",
                authToken = serviceData.bearerAccessToken,
                deleteCartItemRequestDto = DeleteCartItemRequestDto(
                    cartId = cartId,
                    itemId = cartItemId.toLong(),
                    createdAt = TimeFormatUtil.currentUtcTimestamp(),
                    device = DeviceFullDto(
                        serviceData.storeId,
                        serviceData.deviceId,
                        "mobile",
                        serviceData.pushToken,
                    )
                )
            )

        // onErrorResumeNext wraps the whole chain, so it also catches errors raised inside Step1,
        // such as error codes in the reply or a failed save.
        return response.flatMapCompletable(
            CartRepositoryImplDeleteCartItem5Step1(repository) ).onErrorResumeNext(
            CartRepositoryImplDeleteCartItem5Step2(repository) )
    }
}
