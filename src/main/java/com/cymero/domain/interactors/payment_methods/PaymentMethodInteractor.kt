/*
 * Chooses and applies a default payment method for the current cart. setDefaultPaymentIfNeed loads
 * service data, refreshes the cart's payment methods, and only after that refresh completes reads
 * one snapshot from listenPaymentMethods. If no method is marked selected, it sets one through
 * setPaymentsVariant. setPaymentsVariant reads the cart total before changing the method, so the
 * repository can compare the new cart result against that earlier total. listenPaymentMethods
 * merges the saved-payment and payment-list streams, so it re-emits whenever either one changes.
 */
package com.cymero.domain.interactors.payment_methods

import com.cymero.data.utils.CartResult
import com.cymero.domain.models.checkout.PaymentModel
import com.cymero.domain.models.checkout.PaymentTypeEnum
import com.cymero.domain.models.checkout.payment.SavedPayment
import com.cymero.model.service_data.ServiceData
import com.cymero.domain.repositories.CheckoutRepository
import com.cymero.domain.repositories.DeviceConfigRepository
import com.cymero.domain.repositories.PaymentMethodRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.utils.performance.CartModulePerformanceHelper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class PaymentMethodInteractor @Inject constructor(
    private val paymentMethodRepository: PaymentMethodRepository,
    internal val checkoutRepository: CheckoutRepository,
    private val deviceConfigRepository: DeviceConfigRepository,
    private val serviceDataRepository: ServiceDataRepository
) {

    fun setDefaultPaymentIfNeed(): Completable {
        // andThen runs selection only after the refresh completes, so a refresh error ends the
        // chain and no payment is selected.
        return serviceDataRepository.getServiceData(false).flatMapCompletable { serviceData ->
            refreshPayments(serviceData)
                .andThen(selectPayment(serviceData))
        }
    }

    private fun refreshPayments(serviceData: ServiceData): Completable {
        // Waits for the first non-empty checkout list and uses only its first order; if the stream
        // ends before that, firstOrError emits an error.
        return checkoutRepository.listenCheckoutDataFromDb().filter { it.isNotEmpty() }.firstOrError().flatMapCompletable {
            val order = it.first()
            // All three must hold; a cartId of 0 counts as having no cart. The error message
            // reports only whether the token is blank, never the token itself.
            if (
                serviceData.baseUrl.isNotBlank() &&
                serviceData.bearerAccessToken.isNotBlank() &&
                order.cartId != 0
            )
                paymentMethodRepository.refreshPayments(order.cartId)
            else {
                Completable.error(Throwable("Error get checkout data for update payments: backendBaseUrl= ${serviceData.baseUrl}, authTokenBlank= ${serviceData.bearerAccessToken.isBlank()}, cartId= ${order.cartId}"))
            }
        }
    }

    // Keeps an already selected method; otherwise picks saved, Google Pay, saved card, then new card
    private fun selectPayment(serviceData: ServiceData): Completable {
        // If the stream completes without emitting, the empty default is used instead; it matches
        // nothing below and ends in NotCardForSelectException.
        return listenPaymentMethods().first(PaymentMethodsOutput(emptyList(), null))
            .flatMapCompletable {
                val savedPayment = it.savedPayment
                val paymentsExtendedList = it.paymentsExtendedList

                // isSelected is true only for the method whose methodId equals the saved
                // payment's, so an existing choice is left untouched.
                if (paymentsExtendedList.firstOrNull { it.isSelected }?.paymentMethodModel?.methodId != null) {
                    Completable.complete()
                } else {
                    // Matches by methodType, not by methodId, so any method of the saved type
                    // qualifies.
                    val paymentsExtendedSaved = paymentsExtendedList
                        .find { it.paymentMethodModel.methodType == savedPayment?.methodType }

                    if (paymentsExtendedSaved != null) {
                        setPayment(paymentsExtendedSaved)
                    } else {
                        val paymentsExtendedGooglePay = paymentsExtendedList.find {
                            it.paymentMethodModel.methodType == PaymentTypeEnum.GOOGLE_PAY.toMethodType()
                        }
                        // Google Pay is chosen only when the list offers it, service data allows
                        // it and the device feature flag is on; otherwise the search falls through
                        // to cards.
                        if (paymentsExtendedGooglePay != null && serviceData.isGPayAvailable && deviceConfigRepository.isGooglePayFeatureEnabled()) {
                            setPayment(paymentsExtendedGooglePay)
                        } else {
                            val paymentExtendedSavedCard = paymentsExtendedList.find {
                                it.paymentMethodModel.methodType == PaymentTypeEnum.SAVED_CARD.toMethodType()
                            }
                            if (paymentExtendedSavedCard != null) {
                                setPayment(paymentExtendedSavedCard)
                            } else {
                                val paymentsExtendedNewCard = paymentsExtendedList.find { it.paymentMethodModel.methodType == PaymentTypeEnum.NEW_CARD.toMethodType() }
                                if (paymentsExtendedNewCard != null) {
                                    setPayment(paymentsExtendedNewCard)
                                } else {
                                    // Reached when the list is empty or contains none of the
                                    // recognised types.
                                    Completable.error(NotCardForSelectException())
                                }
                            }
                        }
                    }
                }
            }
    }

    private fun setPayment(paymentsExtended: PaymentsExtended): Completable {
        return setPaymentsVariant(
            paymentsExtended.paymentMethodModel.methodId,
            paymentsExtended.paymentMethodModel.providerId
        ).flatMapCompletable {
            // The Failure payload is dropped; callers receive only ErrorSelectCardException.
            when (it) {
                is CartResult.Success -> Completable.complete()
                is CartResult.Failure -> Completable.error(ErrorSelectCardException())
            }
        }
    }

    fun listenPaymentMethods(): Flowable<PaymentMethodsOutput> {
        // combineLatest emits nothing until both sources have emitted at least once.
        return Flowable.combineLatest(
            paymentMethodRepository.listenSavedPayment(),
            paymentMethodRepository.listenPayments(),
            BiFunction<List<SavedPayment>, List<PaymentModel>, PaymentMethodsOutput> { savedPaymentList, payments ->
                if (payments.isEmpty()) PaymentMethodsOutput(emptyList(), null)
                else {
                    // Platform payments are hidden unless Google Pay is available and enabled
                    val paymentMethods = if (serviceDataRepository.isGPayAvailable() && deviceConfigRepository.isGooglePayFeatureEnabled())
                        payments.first().paymentMethods
                    else payments.first().paymentMethods.filter { it.methodType != "platform_pay" }

                    val savedPayment = savedPaymentList.firstOrNull()
                    // Example: if the saved methodId is "a" and the methods have ids "a" and "b",
                    // the flags come out as true and false. With no saved payment, every flag is
                    // false.
                    val payExt = paymentMethods.map {
                        PaymentsExtended(
                            paymentMethodModel = it,
                            isSelected = savedPayment?.let { savedPay -> it.methodId == savedPay.methodId } ?: false
                        )
                    }
                    PaymentMethodsOutput(payExt, savedPayment)
                }
            }
        )
    }

    fun setPaymentsVariant(methodId: String, providerId: String): Single<CartResult> {
        // The total is read before the method changes, so checkCartPriceChanges compares the new
        // cart result against the earlier total.
        return checkoutRepository.getCartTotalAmount().flatMap {
            checkoutRepository.setPaymentsMethod(methodId, providerId)
                .doOnSubscribe { CartModulePerformanceHelper.onPaymentSelected() }
                .doFinally { CartModulePerformanceHelper.stopTraceOnPaymentSelected() }
                .flatMap { cartResults -> checkoutRepository.checkCartPriceChanges(cartResults, it) }
        }
    }

    class NotCardForSelectException : Exception()

    class ErrorSelectCardException : Exception()

}
