/*
 * Sends the set-payment request for a cart and turns the response into a CartResult. When invoked
 * with the common request data, it builds the endpoint from the service data's base URL and
 * authorizes with the bearer token. The body carries the provider and method ids, a current UTC
 * timestamp, the device details and the cart id from the request data.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.cart.cart_result.CartResult
import com.cymero.network.dto.cart.set_payment.CartSetPaymentRequestDto
import com.cymero.network.dto.cart.set_payment.PaymentMethodOptionsDto
import com.cymero.network.dto.common.request.CommonRequestData
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Single

/**
 * cartCode is sent as paymentProviderId and paymentMethod as paymentMethodId, while the optional
 * paymentEnabled flag is wrapped into PaymentMethodOptionsDto.
 */
internal class SetPaymentsMethodRequest(
    private val repository: CartRepositoryImpl,
    private val paymentEnabled: Boolean?,
    private val paymentMethod: String,
    private val cartCode: String
) : (CommonRequestData) -> Single<CartResult> {

    /**
     * The request is built on each invoke, so createdAt reflects the moment the common request
     * data arrives, not when the object was constructed.
     */
    override fun invoke(commonRequestData: CommonRequestData): Single<CartResult> {
        // This one ServiceData instance supplies the URL, the token and the device fields, and it
        // is also passed to the success step.
        val serviceData = commonRequestData.serviceData

        // A successful response goes through CartRepositoryImplSetPaymentsMethod21, and any error from
        // the call or from that step goes to CartRepositoryImplSetPaymentsMethod22.
        return repository.cartApi.setPayment(
            (serviceData.baseUrl + "/api/mobilebff/api/v1/cart/set_payment"),
            serviceData.bearerAccessToken,
            CartSetPaymentRequestDto(
                paymentProviderId = cartCode,
                paymentMethodId = paymentMethod,
                createdAt = TimeFormatUtil.currentUtcTimestamp(),
                device = DeviceFullDto(
                    serviceData.storeId,
                    serviceData.deviceId,
                    "mobile",
                    serviceData.pushToken
                ),
                methodOptions = paymentEnabled?.let {
                    // A null paymentEnabled leaves methodOptions null, and only a true or
                    // false value sends the options object.
                    PaymentMethodOptionsDto(it)
                },
                cartId = commonRequestData.cartId
            )
        )
            .flatMap(CartRepositoryImplSetPaymentsMethod21(repository, serviceData))
            .onErrorResumeNext(CartRepositoryImplSetPaymentsMethod22(repository))
    }
}
