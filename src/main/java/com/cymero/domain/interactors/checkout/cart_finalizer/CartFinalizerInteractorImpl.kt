/*
 * Gates checkout by re-initializing the cart and comparing it with the copy read just before.
 * getCartsToCompare yields both snapshots, and confirmCartData checks the fresh one against fixed
 * rules, running the customer updater only when all pass. Rule breaks become Failure with a string
 * resource, while repository errors or repeated initializer failures end the Single with an error.
 */
package com.cymero.domain.interactors.checkout.cart_finalizer

import com.cymero.R
import com.cymero.data.utils.CartResult
import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.domain.interactors.checkout.cart_customer.CustomerUpdaterInteractor
import com.cymero.domain.interactors.checkout.error_processor.CartErrorProcessor
import com.cymero.domain.models.checkout.CheckoutModel
import com.cymero.domain.repositories.CheckoutRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CartFinalizerInteractorImpl @Inject constructor(
    private val cartInitializer: CartInitializer,
    private val checkoutRepository: CheckoutRepository,
    private val customerUpdaterInteractor: CustomerUpdaterInteractor,
    private val cartErrorProcessor: CartErrorProcessor
) : CartFinalizerInteractor {

    companion object {
        /**
         * Passed to retry, this allows one resubscription, so initializeCart runs at most twice
         * per confirmation.
         */
        const val RETRY_COUNT = 1L
    }


    /**
     * Checks run in order and the first match wins, so inactive products are reported even when
     * the amount also changed.
     */
    override fun confirmCartData(): Single<CartFinalizerResult> =
        getCartsToCompare()
            .flatMap { cartsToCompare ->
                val old = cartsToCompare.oldCart.activeAmount
                val new = cartsToCompare.newCart.activeAmount
                when {
                    cartsToCompare.newCart.menuList.any { it.inactive } ->
                        Single.just(
                            CartFinalizerResult.Failure(R.string.checkout_validation_inactive_products)
                        )
                    // A zero amount takes priority over a change: old 500 and new 0 gives the
                    // empty-price message, not the change message.
                    new == 0 ->
                        Single.just(
                            CartFinalizerResult.Failure(R.string.checkout_validation_new_price_empty)
                        )
                    // Any difference fails, in either direction: old 500 with new 450 or 550 both
                    // give the price-change message.
                    new != old -> Single.just(
                        CartFinalizerResult.Failure(R.string.checkout_validation_new_price_change)
                    )
                    else -> {
                        // Only the first emission is used; if the updater completes without
                        // emitting, firstOrError ends the Single with NoSuchElementException.
                        customerUpdaterInteractor.setupCustomerUpdater()
                            .firstOrError()
                            .map { customerUpdaterResult ->
                                when (customerUpdaterResult) {
                                    is CartResult.Success -> CartFinalizerResult.Success
                                    is CartResult.Failure ->
                                        CartFinalizerResult.Failure(
                                            R.string.checkout_validation_customer
                                        )
                                }
                            }
                    }
                }
            }

    /**
     * The first getCheckout is subscribed before initializeCart, so oldCart holds the state from
     * before re-initialization and newCart the state after it. If both attempts fail, the error
     * raised after processing reaches the caller.
     */
    private fun getCartsToCompare(): Single<CartsToCompare> =
        checkoutRepository.getCheckout()
            .flatMap { oldCart ->
                cartInitializer.initializeCart()
                    // Let the error processor handle the failure, then fail again so the update is retried
                    .onErrorResumeNext { throwable ->
                        cartErrorProcessor.processCartErrorsCompletable(throwable)
                            .andThen(
                                Completable.error(Throwable("Error updateCartData, need retry"))
                            )
                    }.retry(RETRY_COUNT)
                    .andThen(checkoutRepository.getCheckout())
                    .flatMap { newCart ->
                        Single.just(
                            CartsToCompare(
                                oldCart = oldCart,
                                newCart = newCart
                            )
                        )
                    }
            }

    /**
     * Pairs the snapshot read before re-initialization with the one read after it, for the rule
     * checks.
     */
    data class CartsToCompare(
        val oldCart: CheckoutModel,
        val newCart: CheckoutModel
    )
}
