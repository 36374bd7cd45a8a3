/*
 * Builds the cart's payment-method list and picks a method when none is selected.
 * listenPaymentMethods merges stored methods, the selected-method payload and a config flag into
 * PaymentMethodsOutput, and marks the entry whose methodId matches the first saved payment.
 * setPaymentsVariant and changeBindCardState each read the cart, send the method update, then
 * apply the returned CartResult together with the cart value read first. setDefaultPaymentIfNeed
 * asks the repository to select a method for the first cart, reads the list once, and if nothing
 * is selected walks a fallback order through setPayment.
 */
package com.cymero.modules.cart.domain.interactors.payment_methods

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.cart.PaymentModel
import com.cymero.model.cart.PaymentOption
import com.cymero.domain.models.checkout.PaymentTypeEnum
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.model.cart.payment.SavedPayment
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.cart.domain.repositories.PaymentMethodRepository
import com.cymero.modules.config.domain.repositories.ConfigRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class PaymentMethodInteractor @Inject constructor(
    private val paymentMethodRepository: PaymentMethodRepository,
    private val cartRepository: CartRepository,
    private val configRepository: ConfigRepository,
    private val serviceDataRepository: ServiceDataRepository
) {
    /**
     * Emitted by setDefaultPaymentIfNeed when no entry matches any type in the fallback order.
     */
    class NotCardForSelectException: Exception()
    /**
     * Emitted by setPayment when setting the method returns CartResult.Failure.
     */
    class ErrorSelectCardException: Exception()

    fun listenPaymentMethods(): Flowable<PaymentMethodsOutput> {
        /**
         * combineLatest emits only after all three sources have emitted once, then again on any
         * later emission, so the list is rebuilt when methods, selection or the flag change.
         */
        return Flowable.combineLatest(
            paymentMethodRepository.observePaymentMethods(),
            paymentMethodRepository.observeSelectedPaymentMethod(),
            configRepository.observeLoyaltyEnabled(),
        ) {
            savedPaymentList: List<SavedPayment>, payments: List<PaymentModel>, isGooglePayFeatureEnabled: Boolean  ->

            if (payments.isEmpty()) {
                // With no payload the output is an empty list and no saved payment, the same value
                // setDefaultPaymentIfNeed uses as its default.
                return@combineLatest PaymentMethodsOutput(emptyList(), null)
            }

            // Only the first PaymentModel's methods are used; "platform_pay" entries stay only
            // when the user is authorized and the flag is true, so an unauthorized user loses them
            // even with the flag on.
            val paymentMethods = if (serviceDataRepository.isAuthorized() && isGooglePayFeatureEnabled) {
                payments.first().paymentMethods
            } else {
                payments.first().paymentMethods.filter { it.methodType != "platform_pay" }
            }

            // Only the first saved payment drives preselection and the bind option; with none,
            // every entry is unselected and unchanged.
            val savedCard = savedPaymentList.firstOrNull()

            val exceptedResults = paymentMethods.map {

                val fields = it.fieldsList
                // A method supports card binding when any of its fields has id
                // "CheckAddToAccount".
                val isBindCard = fields.any { field ->
                    field.fieldId == "CheckAddToAccount"
                }
                val savedCardResult = if (savedCard != null) {
                    val saveCardValue = savedCard.isAddToAccount.toString()

                    if (isBindCard) {
                        // Replaces the whole optionsList with one option holding the saved
                        // isAddToAccount as "true" or "false".
                        val option = listOf(
                            PaymentOption("checkAddToAccount", saveCardValue)
                        )

                        it.copy(
                            optionsList = option
                        )
                    } else {
                        it
                    }

                } else {
                    it
                }

                if (savedCard != null) {
                    PaymentsExtended(
                        paymentMethodModel = savedCardResult,
                        isSelected = it.methodId == savedCard.methodId
                    )
                } else {
                    PaymentsExtended(
                        paymentMethodModel = it,
                        isSelected = false
                    )
                }
            }

            return@combineLatest PaymentMethodsOutput(
                paymentsExtendedList = exceptedResults,
                savedPayment = savedCard
            )
        }
    }

    /**
     * The cart is read before the update and handed to applyCartResult afterwards; the bind flag
     * is sent as null here, unlike changeBindCardState.
     */
    fun setPaymentsVariant(methodId: String, providerId: String): Single<CartResult> {
        return cartRepository.getCart().flatMap { totalAmount ->
            cartRepository.updateCartItem(methodId, providerId, null).flatMap { cartResult ->
                cartRepository.applyCartResult(cartResult, totalAmount)
            }
        }
    }

    fun changeBindCardState(payment: PaymentMethodModel, isBindCard: Boolean): Single<CartResult> {
        return cartRepository.getCart().flatMap { totalAmount ->
            cartRepository.updateCartItem(payment.methodId, payment.providerId, isBindCard).flatMap { cartResult ->
                cartRepository.applyCartResult(cartResult, totalAmount)
            }
        }
    }

    fun setDefaultPaymentIfNeed(): Completable {
        return serviceDataRepository.getServiceData(false)
            .flatMapCompletable { result ->
                val updateCartPayments = cartRepository.observeCartChanges()
                    .filter { it.isNotEmpty() }
                    .firstOrError()
                    .flatMapCompletable { carts ->
                        val cart = carts.first()

                        val backendBaseUrl = result.baseUrl
                        val authToken = result.bearerAccessToken

                        // All three values must be present, and a cartId of 0 counts as missing.
                        if (backendBaseUrl.isNotBlank() && authToken.isNotBlank() && cart.cartId != 0L) {
                            paymentMethodRepository.selectPaymentMethod(cart.cartId)
                        } else {
                            // The token itself is never put into the error message
                            val shownToken = if (authToken.isBlank()) authToken else "***"
                            Completable.error(Throwable("Error get cart data for update payments: backendBaseUrl= $backendBaseUrl, authToken= $shownToken, cartId= ${cart.cartId}"))
                        }
                    }

                // Built here but subscribed only after updateCartPayments completes, through
                // andThen.
                val resultSelectPayment = listenPaymentMethods()
                    .first(PaymentMethodsOutput(emptyList(), null))
                    .flatMapCompletable {
                        configRepository.observeLoyaltyEnabled().firstOrError().flatMapCompletable {isGooglePayFeatureEnabled ->
                            val savedPayment = it.savedPayment
                            val paymentMethods = it.paymentsExtendedList

                            val selectedPayments = paymentMethods.firstOrNull { it.isSelected }

                            // An entry that is already selected means there is nothing to change.
                            if (selectedPayments?.paymentMethodModel?.methodId != null) {
                                return@flatMapCompletable Completable.complete()
                            }

                            // Fallback order: saved payment type, Google Pay, saved card, new card
                            val savedCard = paymentMethods.firstOrNull {
                                // With no saved payment the compared type is null, so only entries
                                // whose methodType is null match.
                                it.paymentMethodModel.methodType == savedPayment?.methodType
                            }

                            if (savedCard != null) {
                                return@flatMapCompletable setPayment(savedCard)
                            }

                            val googlePay = paymentMethods.firstOrNull {
                                it.paymentMethodModel.methodType == PaymentTypeEnum.GOOGLE_PAY.toMethodType()
                            }

                            // Google Pay is chosen only when the service data reports it available
                            // and the config flag is true; otherwise the search goes on to saved
                            // cards.
                            if (googlePay != null && result.isGPayAvailable && isGooglePayFeatureEnabled) {
                                return@flatMapCompletable setPayment(googlePay)
                            }

                            val savedCardList = paymentMethods.firstOrNull {
                                it.paymentMethodModel.methodType == PaymentTypeEnum.SAVED_CARD.toMethodType()
                            }

                            if (savedCardList != null) {
                                return@flatMapCompletable setPayment(savedCardList)
                            }

                            val newCard = paymentMethods.firstOrNull {
                                it.paymentMethodModel.methodType == PaymentTypeEnum.NEW_CARD.toMethodType()
                            }

                            if (newCard != null) {
                                return@flatMapCompletable setPayment(newCard)
                            }

                            // No candidate type was found, so the whole Completable fails.
                            return@flatMapCompletable Completable.error(NotCardForSelectException())
                        }
                    }

                // The repository selection runs first; if it errors, the fallback selection never
                // runs.
                updateCartPayments.andThen(resultSelectPayment)
            }
    }

    private fun setPayment(extended: PaymentsExtended): Completable {
        return setPaymentsVariant(extended.paymentMethodModel.methodId, extended.paymentMethodModel.providerId)
            .flatMapCompletable {
                // Success completes; Failure becomes ErrorSelectCardException and the failure's
                // own content is not passed on.
                return@flatMapCompletable when(it) {
                    is CartResult.Success -> Completable.complete()
                    is CartResult.Failure -> Completable.error(ErrorSelectCardException())
                }
            }
    }
}
