/*
 * Sends the user's customer details to the cart service's set_customer endpoint and hands the
 * response to CartRepositoryImplSetCustomer21. It unpacks CustomerRequestData and builds a
 * CustomerRequestDto from the user and the permission flags. It then posts the DTO through the
 * repository's cartApi together with the cart id, the current UTC timestamp and device info. The
 * fourth request component is passed on unchanged as the mode used when applying the cart result.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.logging.reportError
import com.cymero.model.user.KfcUser
import com.cymero.modules.cart.data.repositories.models.customer.CustomerRequestData
import com.cymero.network.dto.cart.fill.CustomerRequestDto
import com.cymero.network.dto.cart.set_customer.CartSetCustomerRequestDto
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.utils.checkout.TimeFormatUtil

import io.reactivex.Single

internal class CartRepositoryImplSetCustomer2(
    private val repository: CartRepositoryImpl,
    private val user: KfcUser
) : (CustomerRequestData) -> Single<*> {

    override fun invoke(requestData: CustomerRequestData): Single<*> {
        val (serviceData, cartId, permissions, totalPrice) = requestData

        // Starts as a default DTO and stays that way when the token check below takes its
        // reporting branch, so the request is still sent in that case.
        var customer = CustomerRequestDto()
        // A non-empty kfcId with an empty access token is reported and not copied into the DTO. If
        // both are empty, or both are set, the DTO is filled.
        if (user.kfcId.isNotEmpty() && serviceData.accessToken.isEmpty()) {
            reportError("CartRepositoryImpl", "empty userToken, when kfcId valid: kfcId:${user.kfcId}")
        } else {
            customer = CustomerRequestDto(
                kfcId = user.kfcId,
                originId = user.originId,
                phone = user.phone,
                email = user.email,
                allowGeo = permissions.allowGeo,
                allowPush = permissions.allowPush
            )
        }

        // The endpoint URL is the base URL with a fixed path appended. The call is authorized with
        // the bearer token, and the device info uses a fixed "mobile" type.
        return repository.cartApi
            .setCustomer(
                url = serviceData.baseUrl + "/api/mobilebff/api/v1/cart/set_customer",
                authToken = serviceData.bearerAccessToken,
                cartSetCustomerRequestDto = CartSetCustomerRequestDto(
                    cartId,
                    customer,
                    TimeFormatUtil.currentUtcTimestamp(),
                    DeviceFullDto(serviceData.storeId, serviceData.deviceId, "mobile", serviceData.pushToken)
                )
            )
            .flatMap(CartRepositoryImplSetCustomer21(repository, serviceData, totalPrice))
    }

}
