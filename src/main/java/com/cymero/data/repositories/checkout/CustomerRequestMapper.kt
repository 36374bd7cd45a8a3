/*
 * Sends the current user's customer details to the cart service for the cart id in a
 * CustomerRequestData. The reply goes to CustomerCartResponseMapper. The repository supplies both
 * the cart API and the customer object, and this mapper passes itself on so the response step
 * reaches the same repository.
 */
package com.cymero.data.repositories.checkout

import com.cymero.modules.checkout.data.dto.set_customer.CartSetCustomerRequestDto
import com.cymero.data.dto.common.request.DeviceFullDto
import com.cymero.data.repositories.checkout.customer.CustomerRequestData
import com.cymero.data.utils.CartResult
import com.cymero.model.user.KfcUser
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Маппер, передающий в корзину данные о клиенте
 */
class CustomerRequestMapper(
    val repository: CheckoutRepositoryImpl,
    private val kfcUser: KfcUser,
) : Function<CustomerRequestData, SingleSource<out CartResult>> {

    override fun apply(requestData: CustomerRequestData): SingleSource<CartResult> {
        val serviceData = requestData.serviceData
        val cartId = requestData.cartId
        val permissionsData = requestData.permissionsData
        // cartTotalPrice is not sent; it is only forwarded so the response step can detect a price
        // change.
        val cartTotalPrice = requestData.cartTotalPrice
        // The URL is serviceData.baseUrl plus the cart.set_customer path. bearerAccessToken is
        // passed as the auth argument, while accessToken travels in the body as userToken.
        // createdAt is taken when apply runs.
        return repository.cartApi.cartSetCustomer(
            "${serviceData.baseUrl}/api/cart/api/v1/cart.set_customer",
            serviceData.bearerAccessToken,
            CartSetCustomerRequestDto(
                cartId = cartId,
                customer = repository.createCustomer(
                    kfcUser = kfcUser,
                    serviceData = serviceData,
                    permissionsData = permissionsData
                ),
                version = "7.5.0 16631",
                userToken = serviceData.accessToken,
                createdAt = TimeFormatUtil.currentUtcTimestamp(),
                device = DeviceFullDto(
                    storeId = serviceData.storeId,
                    deviceId = serviceData.deviceId,
                    deviceType = "mobile",
                    pushToken = serviceData.pushToken
                )
            )
        ).flatMap(CustomerCartResponseMapper(this, serviceData, cartTotalPrice))
    }
}
