/*
 * Validates the cart just before it is confirmed. It snapshots the stored checkout, re-initializes
 * the cart, reads the checkout again and compares the two. Inactive products, an empty new total
 * or a changed total each produce a Failure with a message resource. Otherwise the customer
 * updater's first result decides between Success and a customer Failure. Cart initialization
 * errors go through CartErrorProcessor, and retries are governed by CartRetryConditions.
 */
package com.cymero.modules.checkout.domain.interactors.cart_finalizer

import com.cymero.R
import com.cymero.data.utils.CartResult
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.modules.checkout.domain.interactors.cart_customer.CustomerUpdaterInteractor
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.checkout.domain.interactors.error_processor.RetryRequestException
import com.cymero.modules.checkout.domain.models.CartRetryConditions
import com.cymero.modules.checkout.domain.models.CheckoutModel
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class CartFinalizerInteractorImpl @Inject constructor(
    private val cartInitializer: CartInitializer,
    private val checkoutRepository: CheckoutRepository,
    private val customerUpdaterInteractor: CustomerUpdaterInteractor,
    private val cartErrorProcessor: CartErrorProcessor
) : CartFinalizerInteractor {

    override fun confirmCartData(): Single<CartFinalizerResult> {
        return getCartsToCompare().flatMap { cartsToCompare ->
            val oldCheckoutModel = cartsToCompare.oldCart
            val newCheckoutModel = cartsToCompare.newCart
            val oldActiveAmount = oldCheckoutModel.activeAmount
            val newActiveAmount = newCheckoutModel.activeAmount
            // The order matters: inactive products are reported even when the total also changed,
            // and a zero total is reported before a price change. For example, an old total of 500
            // and a new total of 0 yields the empty-price message.
            when {
                newCheckoutModel.menuList.any {
                    it.inactive
                } -> Single.just(
                    CartFinalizerResult.Failure(
                        R.string.checkout_validation_inactive_products
                    )
                )

                newActiveAmount == 0 -> Single.just(
                    CartFinalizerResult.Failure(
                        R.string.checkout_validation_new_price_empty
                    )
                )

                newActiveAmount != oldActiveAmount -> {
                    Single.just(
                        CartFinalizerResult.Failure(
                            R.string.checkout_validation_new_price_change
                        )
                    )
                }

                else -> {
                    val interactorResult =
                        customerUpdaterInteractor.setupCustomerUpdater().firstOrError()
                    interactorResult.map { result ->
                        when (result) {
                            is CartResult.Success -> CartFinalizerResult.Success
                            is CartResult.Failure -> CartFinalizerResult.Failure(
                                R.string.checkout_validation_customer
                            )
                        }
                    }
                }
            }
        }
    }

    private fun getCartsToCompare(): Single<CartsToCompare> {
        // The old checkout is read before initializeCart, so it holds the state from before the
        // refresh that the new checkout is compared with.
        return checkoutRepository.getCheckout().flatMap { oldCheckout ->
            cartInitializer.initializeCart()
                .onErrorResumeNext { error ->
                    // A recreated cart is marked for retry; other errors pass through
                    cartErrorProcessor.processCartErrors(error)
                        .flatMapCompletable { processErrorResult ->
                            if (processErrorResult.cartRecreated) {
                                // Wrapping the error lets the retry predicate below tell a
                                // recreated cart apart from other errors; the original error is
                                // kept inside.
                                Completable.error(RetryRequestException(error))
                            } else {
                                // Other failures surface the processor's exception instead of the
                                // raw error. Whether any error is retried is left to
                                // CartRetryConditions.needRetry, which also receives RETRY_COUNT.
                                // Once retries end, any RetryRequestException is unwrapped back to
                                // its cause.
                                Completable.error(processErrorResult.exception)
                            }
                        }
                }.retry { numOfTry, error ->
                    CartRetryConditions.needRetry(numOfTry, RETRY_COUNT, error)
                }.onErrorResumeNext { error ->
                    Completable.error(
                        if (error is RetryRequestException) error.exception else error
                    )
                }.andThen(checkoutRepository.getCheckout()).flatMap { newCheckout ->
                    Single.just(
                        CartsToCompare(
                            oldCart = oldCheckout,
                            newCart = newCheckout
                        )
                    )
                }
        }
    }

    data class CartsToCompare(
        val oldCart: CheckoutModel,
        val newCart: CheckoutModel
    )

    companion object {
        /**
         * The limit passed to needRetry when deciding whether to re-run initializeCart.
         */
        const val RETRY_COUNT = 1L
    }
}
