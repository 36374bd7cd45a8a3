/*
 * Checks the cart before checkout and reports whether it can go ahead or why it cannot. The cart
 * is read once as a baseline, then reinitialized and read again, and the menu is refreshed before
 * a snapshot is taken. Cart items whose modifiers match entries in that snapshot trigger a
 * rebuild, and the rebuilt cart is read again. The baseline and final carts travel together in
 * CartsToCompare to a single chain of checks. The customer is updated only when every check
 * passes. The private updateAndGetCart helper is used both before and after the rebuild.
 */
package com.cymero.modules.cart.domain.interactors.cart_finalizer

import com.cymero.data.utils.cart_initializer.CartInitializer
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.CartRetryConditions
import com.cymero.model.cart.ModifierModel
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.errors.cart.RetryRequestException
import com.cymero.modules.cart.domain.interactors.cart_customer.CustomerUpdaterInteractor
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.menu.domain.models.menu_update.MenuRefresher
import com.cymero.modules.menu.domain.repositories.MenuRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import ru.cymero.kfc_delivery.R

class CartFinalizerInteractorImpl @Inject constructor(
    private val cartInitializer: CartInitializer,
    private val cartRepository: CartRepository,
    private val customerUpdaterInteractor: CustomerUpdaterInteractor,
    private val menuRefresher: MenuRefresher,
    private val menuRepository: MenuRepository,
    private val cartRebuilder: CartRebuilder,
    private val cartErrorProcessor: CartErrorProcessor,
) : CartFinalizerInteractor {

    /**
     * Holds the baseline cart, the cart being validated, and triples of item id, quantity and the
     * matched modifiers; the list is empty when no rebuild happened.
     */
    private data class CartsToCompare(
        val oldCart: CartModel,
        val newCart: CartModel,
        val inactiveModifiers: List<Triple<String, Int, List<ModifierModel>>>
    )

    /**
     * Validation problems come back as CartFinalizerResult.Failure values, while repository,
     * rebuild and processor errors end the Single with an error instead.
     */
    override fun finalizeCart(): Single<CartFinalizerResult> {
        /**
         * This read happens before any reinitialization, so its total is the reference price for
         * the later comparison.
         */
        return cartRepository.checkoutCart()
            .flatMap { oldCart ->
                updateAndGetCart().flatMap { newCart ->
                    menuRefresher.refreshMenu().andThen(menuRepository.getMenuSnapshot())
                        .flatMap { menuSnapshot ->
                            val stopList = menuSnapshot as List<*>
                            // Keeps an item when at least one of its modifier ids equals the
                            // string form of some snapshot entry.
                            val cartItemsWithModifiersInStopList =
                                newCart.menuList.filter { item -> item.modifiers.any { modifier -> stopList.any { it.toString() == modifier.modifierId } } }

                            // For each kept item, records its id and quantity along with the
                            // modifiers whose id, parsed as a Long, is contained in the snapshot
                            // list.
                            val modifiersInStopListMap =
                                cartItemsWithModifiersInStopList.map { item ->
                                    val modifiers = item.modifiers.filter { it.modifierId.toLong() in stopList }
                                    Triple(
                                        item.id,
                                        item.quantity,
                                        modifiers
                                    )
                                }
                            // When nothing matched, the rebuild is skipped entirely.
                            if (modifiersInStopListMap.isNotEmpty()) {
                                // The matched triples go to the rebuilder as inactiveModifiers,
                                // and the cart is then reread through updateAndGetCart.
                                cartRebuilder.rebuildCart(
                                    false,
                                    false,
                                    inactiveModifiers = modifiersInStopListMap,
                                ).flatMap { rebuilderResult ->
                                    when (rebuilderResult) {
                                        is CartResult.Success -> updateAndGetCart().flatMap { lastCart ->
                                            // Carry each inactive modifier entry over to the item at the same position in the rebuilt cart
                                            val triples = oldCart.menuList.indices.mapNotNull { i ->
                                                val oldItemId = oldCart.menuList[i].id
                                                val newItemId = lastCart.menuList[i].id
                                                // Triples are matched by the baseline item's id;
                                                // items with no stop-listed modifiers have no entry
                                                // and are dropped by mapNotNull.
                                                val (_, count, modifiers) = modifiersInStopListMap.find { (id) -> id == oldItemId }
                                                    ?: return@mapNotNull null
                                                // Keeps the recorded quantity and modifiers but
                                                // takes the id from the rebuilt cart.
                                                Triple(newItemId, count, modifiers)
                                            }
                                            Single.just(CartsToCompare(oldCart, lastCart, triples))
                                        }
                                        is CartResult.Failure -> {
                                            val error = rebuilderResult.errorsData.firstOrNull()
                                            // Only the first error's code is used, and an empty
                                            // code is used when the failure lists no errors.
                                            Single.error(CartErrorCodeException(error?.code ?: ""))
                                        }
                                    }
                                }.onErrorResumeNext { error ->
                                    cartErrorProcessor.processError(error).flatMap { processErrorResult -> Single.error(processErrorResult.exception) }
                                }
                            } else {
                                // Reuses the freshly read cart with no inactive modifiers, so only
                                // the product, zero-price and price-change checks apply.
                                Single.just(CartsToCompare(oldCart, newCart, listOf()))
                            }
                        }
                }
            }
            .flatMap { cartsToCompare ->
                val oldPrice = cartsToCompare.oldCart.total
                val newPrice = cartsToCompare.newCart.total
                val inactiveProducts = cartsToCompare.newCart.menuList.any { it.inactive }
                val inactiveModifiers = cartsToCompare.inactiveModifiers

                // Checks are tried in order, and the first match wins. For example, inactive
                // modifiers plus a price change from 500 to 450 reports inactive modifiers, and
                // old 0 with new 0 reports an empty price.
                when {
                    inactiveModifiers.isNotEmpty() -> Single.just(CartFinalizerResult.Failure(R.string.cart_validation_inactive_modifiers, inactiveModifiers))
                    inactiveProducts -> Single.just(CartFinalizerResult.Failure(R.string.cart_validation_inactive_products))
                    newPrice == 0 -> Single.just(CartFinalizerResult.Failure(R.string.cart_validation_new_price_empty))
                    newPrice != oldPrice -> Single.just(CartFinalizerResult.Failure(R.string.cart_validation_new_price_change))
                    else ->
                        customerUpdaterInteractor.updateCustomer()
                            .firstOrError()
                            .map { customerUpdaterResult ->
                                when (customerUpdaterResult) {
                                    is CartResult.Success -> CartFinalizerResult.Success
                                    is CartResult.Failure -> CartFinalizerResult.Failure(R.string.cart_validation_customer)
                                }
                            }
                }
            }
    }

    /**
     * Each initialization error passes through the error processor. A recreated cart is wrapped in
     * RetryRequestException so that the retry predicate can decide on another attempt. Once
     * retries stop, the wrapper is removed so callers see the underlying error. Only a successful
     * initialization leads to reading the cart.
     */
    private fun updateAndGetCart() =
        cartInitializer.initializeCart()
            .onErrorResumeNext { error ->
                cartErrorProcessor.processError(error)
                    .flatMapCompletable { processErrorResult ->
                        if (processErrorResult.cartRecreated)
                            // Wrapping marks this error as retryable without losing the original,
                            // which later onErrorResumeNext restores.
                            Completable.error(RetryRequestException(error))
                        else
                            Completable.error(processErrorResult.exception)
                    }
            }
            .retry { numOfTry, error -> CartRetryConditions.shouldRetry(numOfTry, error) }
            .onErrorResumeNext { error -> Completable.error(if (error is RetryRequestException) error.exception else error) }
            .andThen(cartRepository.checkoutCart())

    companion object {
        private const val defaultCount = 0
    }

}
