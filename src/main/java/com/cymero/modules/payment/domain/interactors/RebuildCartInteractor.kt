/*
 * Restores the cart after a payment attempt, using the default store id as the fallback cart code.
 * After a success, a new card is first selected and the saved card is looked up, then the cart is
 * rebuilt with a reload from the server. After a failure, the cart is rebuilt without setting a
 * payment method. In both paths, a Failure result or an error from the rebuild falls back to
 * initializing the cart from the store id.
 */
package com.cymero.modules.payment.domain.interactors

import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.logging.reportError
import com.cymero.domain.models.checkout.PaymentTypeEnum
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.modules.cart.domain.repositories.PaymentMethodRepository
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class RebuildCartInteractor @Inject constructor(
    private val cartRebuilder: CartRebuilder,
    private val cartInitializer: CartInitializer,
    private val paymentMethodRepository: PaymentMethodRepository,
    private val defaultStoreInteractor: DefaultStoreInteractor,
) {

    /**
     * Only a NEW_CARD type selects paymentMethodId; every other type rebuilds with no explicit
     * payment method. Because retry(1) wraps the whole chain, any error resubscribes once from
     * getDefaultStoreId onward, including an error from cart initialization.
     */
    fun rebuildCartAfterSuccess(paymentMethodId: Long, paymentMethodType: String): Completable {
        return defaultStoreInteractor.getDefaultStoreId()
            .flatMapCompletable { defaultStoreId: String ->
                val setPaymentMethodCompletable =
                    if (paymentMethodType == PaymentTypeEnum.NEW_CARD.toMethodType()) {
                        // andThen subscribes to the lookup only after selectPaymentMethod
                        // completes. If the first entry holds two saved cards, findLast picks the
                        // later one; with none, EMPTY is used. An empty list makes first() throw,
                        // which ends in onErrorResumeNext.
                        paymentMethodRepository.selectPaymentMethod(paymentMethodId).andThen(
                            paymentMethodRepository.observeSelectedPaymentMethod().firstOrError().map { paymentModelList ->
                                paymentModelList.first().paymentMethods.findLast { methodModel -> methodModel.methodType == PaymentTypeEnum.SAVED_CARD.toMethodType() } ?: PaymentMethodModel.EMPTY
                            }
                        )
                    } else {
                        Single.just(PaymentMethodModel.EMPTY)
                    }
                // EMPTY is compared by identity and turned into null, so the rebuilder gets no
                // payment method instead of the placeholder.
                setPaymentMethodCompletable.flatMapCompletable { replacePayment ->
                    cartRebuilder.rebuildCart(
                        reloadFromServer = true, // the paid lines are not sent again: the cart is left empty
                        setPaymentMethod = true,
                        paymentMethod = replacePayment.takeIf { it !== PaymentMethodModel.EMPTY },
                        forceUseRemoteResult = false
                    ).flatMapCompletable { result ->
                        if (result is CartResult.Failure) {
                            // A Failure result is a normal emission, not an error, so recovery
                            // must happen here; onErrorResumeNext below never sees it.
                            reportError(
                                tag = LOG_TAG,
                                message = "Failed to rebuild cart. Starting cart recreation"
                            )
                            cartInitializer.initializeCartFromCode(cartCode = defaultStoreId)
                        } else {
                            Completable.complete()
                        }
                    }
                }.onErrorResumeNext { error ->
                    reportError(
                        tag = LOG_TAG,
                        message = "Failed to rebuild cart. Starting cart recreation",
                        cause = error,
                    )
                    // This replaces errors from selection, lookup or rebuild; an error from
                    // initialization itself leaves this block and triggers the retry.
                    cartInitializer.initializeCartFromCode(cartCode = defaultStoreId)
                }
            }.retry(1)
    }

    /**
     * Uses the same fallback as the success path, but without payment selection, the reload
     * argument, a report on a Failure result, or a retry.
     */
    fun rebuildCartAfterFailure(): Completable {
        return defaultStoreInteractor.getDefaultStoreId()
            .flatMapCompletable { defaultStoreId: String ->
                cartRebuilder.rebuildCart(
                    setPaymentMethod = false,
                    forceUseRemoteResult = false
                ).flatMapCompletable { cartResult ->
                    if (cartResult is CartResult.Failure) {
                        cartInitializer.initializeCartFromCode(cartCode = defaultStoreId)
                    } else {
                        Completable.complete()
                    }
                }.onErrorResumeNext { error ->
                    reportError(
                        tag = LOG_TAG,
                        message = "Failed to rebuild cart. Starting cart recreation",
                        cause = error,
                    )
                    cartInitializer.initializeCartFromCode(cartCode = defaultStoreId)
                }
            }
    }

    companion object {
        private const val LOG_TAG: String = "RebuildCartInteractor"
    }
}
