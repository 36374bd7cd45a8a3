/*
 * Completes a platform pay checkout by reading the token at
 * paymentMethodData.tokenizationData.token in the PaymentData JSON. It passes that token with the
 * checkout, cart, order and payment ids to PaymentRepository.finishAuthorize. The token is
 * extracted eagerly when execute is called, so a missing key throws JSONException right away
 * instead of through the Completable.
 */
package com.cymero.modules.payment.domain.interactors

import com.google.android.gms.wallet.PaymentData
import com.cymero.model.payment.PaymentInfo
import com.cymero.modules.payment.domain.repositories.PaymentRepository
import io.reactivex.Completable
import org.json.JSONObject
import javax.inject.Inject

class FinishPlatformPayInteractor @Inject constructor(
    val paymentRepository: PaymentRepository
) {

    /** Hands the platform pay token of [paymentData] to the backend to finish the checkout. */
    fun execute(paymentInfo: PaymentInfo.PlatformPayPaymentInfo, paymentData: PaymentData): Completable =
        paymentRepository.finishAuthorize(
            paymentInfo.checkoutId, paymentInfo.cartId, paymentInfo.orderId, paymentInfo.paymentId,
            JSONObject(paymentData.toJson()).getJSONObject("paymentMethodData")
                .getJSONObject("tokenizationData").getString("token")
        )

    companion object
}
