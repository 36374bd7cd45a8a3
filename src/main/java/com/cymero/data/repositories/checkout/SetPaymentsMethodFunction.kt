/*
 * Builds a cart.set_payment request and sends it through the repository's cartApi. The cart id and
 * service data come from the CommonRequestData it is applied to, and the provider and method ids
 * come from construction. The response goes to PaymentsCartResponseMapper and any error to
 * PaymentsErrorHandler, and both receive this instance.
 */
package com.cymero.data.repositories.checkout

import com.cymero.modules.checkout.data.dto.set_payment.CartSetPaymentRequestDto
import com.cymero.data.dto.common.request.DeviceFullDto
import com.cymero.data.repositories.time_select.request_data.CommonRequestData
import com.cymero.data.utils.CartResult
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SetPaymentsMethodFunction(
    val repository: CheckoutRepositoryImpl,
    private val providerId: String,
    private val methodId: String
) : Function<CommonRequestData, SingleSource<out CartResult>> {
    /**
     * The body is built on each apply call, so createdAt is stamped per request and not per
     * instance.
     */
    override fun apply(requestData: CommonRequestData): SingleSource<out CartResult> {
        val serviceData = requestData.serviceData
        val cartId = requestData.cartId
        // authToken uses the bearer access token, while the body's userToken carries the plain
        // accessToken.
        return repository.cartApi.cartSetPayment(
            url = "${serviceData.baseUrl}/api/cart/api/v1/cart.set_payment",
            authToken = serviceData.bearerAccessToken,
            cartSetPaymentRequestDto = CartSetPaymentRequestDto(
                paymentProviderId = providerId,
                paymentMethodId = methodId,
                cartId = cartId,
                version = "7.5.0 16631",
                userToken = serviceData.accessToken,
                createdAt = TimeFormatUtil.currentUtcTimestamp(),
                device = DeviceFullDto(
                    serviceData.storeId,
                    serviceData.deviceId,
                    "mobile",
                    serviceData.pushToken
                )
            )
        ).flatMap(PaymentsCartResponseMapper(this, serviceData))
            .onErrorResumeNext(PaymentsErrorHandler(this))
    }
}
