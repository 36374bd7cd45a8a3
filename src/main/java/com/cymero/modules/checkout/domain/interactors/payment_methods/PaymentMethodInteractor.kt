/*
 * Chooses and applies a default checkout payment method, and exposes the available methods as a
 * stream. setDefaultPaymentIfNeed loads service data and refreshes payments for the stored cart.
 * It then takes one snapshot of listenPaymentMethods and applies the first method that matches a
 * fixed priority, through setPaymentsVariant. listenPaymentMethods joins the saved payment, the
 * payment list and the flag from observeLoyaltyEnabled into PaymentMethodsOutput.
 */
package com.cymero.modules.checkout.domain.interactors.payment_methods

import com.cymero.data.utils.CartResult
import com.cymero.model.service_data.ServiceData
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.checkout.domain.models.PaymentTypeEnum
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.modules.checkout.domain.repositories.PaymentMethodRepository
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.utils.performance.CartModulePerformanceHelper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class PaymentMethodInteractor @Inject constructor(
    private val paymentMethodRepository: PaymentMethodRepository,
    private val checkoutRepository: CheckoutRepository,
    private val configRepository: ConfigRepository,
    private val serviceDataRepository: ServiceDataRepository,
) {
    fun setDefaultPaymentIfNeed(): Completable =
        serviceDataRepository.getServiceData(false).flatMapCompletable { url ->
            refreshPayments(url)
                .andThen(selectPayment(url))
        }

    /**
     * Uses the first entry of the first non-empty checkout list from the database; if that stream
     * completes without one, firstOrError fails the Completable.
     */
    private fun refreshPayments(serviceData: ServiceData) =
        checkoutRepository.listenCheckoutDataFromDb()
            .filter { it.isNotEmpty() }
            .firstOrError()
            .flatMapCompletable {
                // A refresh needs a non-blank base URL, a non-blank bearer token and a nonzero
                // cartId; otherwise the error reports the URL, whether the token is blank, and the
                // cartId.
                if (serviceData.baseUrl.isNotBlank() && serviceData.bearerAccessToken.isNotBlank() && it.first().cartId != 0) {
                    paymentMethodRepository.refreshPayments(it.first().cartId)
                } else {
                    Completable.error(
                        Throwable(
                            "Error get checkout data for update payments: backendBaseUrl= ${serviceData.baseUrl}, authTokenBlank= ${serviceData.bearerAccessToken.isBlank()}, cartId= ${it.first().cartId}"
                        )
                    )
                }
            }

    /**
     * Takes one snapshot of the payment streams, falling back to an empty output if the stream
     * ends without a value, and reads the first flag from observeLoyaltyEnabled, which errors if
     * that stream ends empty.
     */
    private fun selectPayment(serviceData: ServiceData): Completable =
        listenPaymentMethods()
            .first(
                PaymentMethodsOutput(
                    paymentsExtendedList = emptyList(),
                    savedPayment = null
                )
            )
            .flatMapCompletable { model ->
                configRepository.observeLoyaltyEnabled()
                    .firstOrError()
                    .flatMapCompletable { isGooglePayFeatureEnabled ->
                        val savedPayment = model.savedPayment
                        val paymentsExtendedList = model.paymentsExtendedList

                        // isSelected was set by methodId, while savedMethodData matches by
                        // methodType. So a saved card with id "a" and a listed saved card with id
                        // "b" give no selection but do give a type match.
                        val selectedMethodId = paymentsExtendedList.find { it.isSelected }?.paymentMethodModel?.methodId
                        val savedMethodData = paymentsExtendedList.find { it.paymentMethodModel.methodType == savedPayment?.methodType }
                        val googlePay = paymentsExtendedList.find { it.paymentMethodModel.methodType == PaymentTypeEnum.GOOGLE_PAY.toMethodType() }
                        val savedCard = paymentsExtendedList.find { it.paymentMethodModel.methodType == PaymentTypeEnum.SAVED_CARD.toMethodType() }
                        val newCard = paymentsExtendedList.find { it.paymentMethodModel.methodType == PaymentTypeEnum.NEW_CARD.toMethodType() }
                        // First match wins: keep an existing selection, then the saved payment's
                        // type, then Google Pay when both ServiceData.isGPayAvailable and the flag
                        // are true, then saved card, then new card; an empty list ends in
                        // NotCardForSelectException.
                        return@flatMapCompletable when {
                            selectedMethodId != null -> Completable.complete()
                            savedMethodData != null -> setPayment(savedMethodData)
                            googlePay != null && serviceData.isGPayAvailable
                                    && isGooglePayFeatureEnabled-> setPayment(googlePay)
                            savedCard != null -> setPayment(savedCard)
                            newCard != null -> setPayment(newCard)
                            else -> Completable.error(NotCardForSelectException())
                        }
                    }
            }

    /**
     * Sends the entry's methodId and providerId to the cart; a Failure result becomes
     * ErrorSelectCardException without carrying the Failure's details.
     */
    private fun setPayment(paymentsExtended: PaymentsExtended): Completable =
        setPaymentsVariant(
            methodId = paymentsExtended.paymentMethodModel.methodId,
            providerId = paymentsExtended.paymentMethodModel.providerId
        ).flatMapCompletable { result ->
            when (result) {
                is CartResult.Success -> Completable.complete()
                is CartResult.Failure -> Completable.error(ErrorSelectCardException())
            }
        }

    /**
     * combineLatest emits only after all three sources have emitted once, then again on each new
     * value from any of them; only the first element of the payment list is used.
     */
    fun listenPaymentMethods(): Flowable<PaymentMethodsOutput> =
        Flowable.combineLatest(
            paymentMethodRepository.listenSavedPayment(),
            paymentMethodRepository.listenPayments(),
            configRepository.observeLoyaltyEnabled()
        ) { savedPaymentList, paymentList, isGooglePayFeatureEnabled ->
            if (paymentList.isEmpty()) {
                PaymentMethodsOutput(
                    paymentsExtendedList = emptyList(),
                    savedPayment = null
                )
            } else {
                val paymentMethodsFilteredList = if (
                    serviceDataRepository.isGPayAvailable() && isGooglePayFeatureEnabled
                ) {
                    paymentList.first().paymentMethods
                } else {
                    // The "platform_pay" type is kept only when the repository's isGPayAvailable
                    // and the flag are both true.
                    paymentList.first().paymentMethods
                        .filter { it.methodType != "platform_pay" }
                }

                val savedPayment = savedPaymentList.firstOrNull()

                val paymentsExtendedList: List<PaymentsExtended> =
                    paymentMethodsFilteredList.map {
                        // isSelected is true only when a saved payment exists and its methodId
                        // equals this method's; with no saved payment every entry is unselected.
                        PaymentsExtended(
                            paymentMethodModel = it,
                            isSelected = savedPayment?.let { savedPayment ->
                                it.methodId == savedPayment.methodId
                            } ?: false
                        )
                    }

                PaymentMethodsOutput(
                    paymentsExtendedList = paymentsExtendedList,
                    savedPayment = savedPayment
                )
            }
        }

    /**
     * Reads the cart total before changing the method, then passes that earlier total with the
     * result to checkCartPriceChanges.
     */
    fun setPaymentsVariant(methodId: String, providerId: String): Single<CartResult> =
        checkoutRepository.getCartTotalAmount()
            .flatMap { cartTotalAmount ->
                checkoutRepository.setPaymentsMethod(methodId, providerId)
                    .doOnSubscribe {
                        // The trace starts when setPaymentsMethod is subscribed, and doFinally
                        // stops it on success, error or disposal.
                        CartModulePerformanceHelper.onPaymentSelected()
                    }.doFinally {
                        CartModulePerformanceHelper.stopTraceOnPaymentSelected()
                    }.flatMap { cartResult ->
                        checkoutRepository.checkCartPriceChanges(
                            cartResult = cartResult,
                            totalAmount = cartTotalAmount
                        )
                    }
            }

    /**
     * Raised when none of the priority rules finds a method to select.
     */
    class NotCardForSelectException : Exception()
    class ErrorSelectCardException : Exception()
}
