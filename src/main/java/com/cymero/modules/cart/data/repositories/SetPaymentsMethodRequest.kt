package com.cymero.modules.cart.data.repositories

import com.cymero.network.dto.cart.CartResponseDto
import com.cymero.network.dto.cart.set_payment.CartSetPaymentRequestDto
import com.cymero.network.dto.cart.set_payment.PaymentMethodOptionsDto
import com.cymero.network.dto.common.request.CommonRequestData
import com.cymero.network.dto.common.request.DeviceFullDto
import com.cymero.utils.checkout.TimeFormatUtil
import io.reactivex.Single

/**
 * Builds and sends the set-payment request for one cart, taking the shared request data as input
 * so it can be passed straight into a request pipeline.
 */
internal class SetPaymentsMethodRequest(
    private val repository: CartRepositoryImpl,
    private val paymentEnabled: Boolean?,
    private val paymentMethod: String,
    private val cartCode: String
) : (CommonRequestData) -> Single<OperationResult<CartResponseDto>> {

    override fun invoke(commonRequestData: CommonRequestData): Single<OperationResult<CartResponseDto>> {
        val serviceData = commonRequestData.serviceData

        // A successful response goes through SetPaymentsMethodResponseFunction, and any error from
        // the call or from that step goes to SetPaymentsMethodErrorFunction.
        return repository.cartApi.setPayment(
            (serviceData.baseUrl + "/api/mobilebff/api/v1/cart/set_payment"),
            serviceData.bearerAccessToken,
            CartSetPaymentRequestDto(
                paymentMethod = paymentMethod,
                cartCode = cartCode,
                deliveryDate = TimeFormatUtil.currentUtcTimestamp(),
                device = DeviceFullDto(
                    serviceData.deviceId,
                    serviceData.pushToken,
                    "mobile",
                    serviceData.storeId
                ),
                paymentMethodOptions = paymentEnabled?.let {
                    // A null paymentEnabled leaves paymentMethodOptions null, and only a true or
                    // false value sends the options object.
                    PaymentMethodOptionsDto(it)
                },
                cartId = commonRequestData.cartId
            )
        )
            .flatMap(SetPaymentsMethodResponseFunction(repository, serviceData))
            .onErrorResumeNext(SetPaymentsMethodErrorFunction(repository))
    }
}
