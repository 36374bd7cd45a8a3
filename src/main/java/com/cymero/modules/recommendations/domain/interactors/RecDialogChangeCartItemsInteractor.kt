/*
 * Applies count changes from the recommendations dialog to the cart. A cached cart snapshot
 * decides whether an existing line is updated or a new one is added. startListenCart must run
 * first to fill the snapshot; until the first emission, every call takes the add path. A cart
 * failure on adding becomes an error that carries the first error code.
 */
package com.cymero.modules.recommendations.domain.interactors

import com.cymero.domain.models.getTranslation
import com.cymero.logging.reportError
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.product.simple.ProductFull
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RecDialogChangeCartItemsInteractor @Inject constructor(
    private val cartRepository: CartRepository,
    private val menuUpdateInteractor: MenuUpdateInteractor
) {

    /**
     * Written on an io thread by the cart subscription and read in changeRecItemCount. It holds
     * only the first cart of each emission and is null before any emission or when the emitted
     * list is empty.
     */
    private var cartModel: CartModel? = null
    var cartSubscriber: Disposable? = null

    /**
     * Cart errors are only reported. After an error the stream ends, so the snapshot stops
     * updating.
     */
    fun startListenCart() {
        cartSubscriber = cartRepository.observeCartChanges()
            .subscribeOn(Schedulers.io())
            .subscribe({
                cartModel = it.firstOrNull()
            }, {
                reportError(
                    "RecDialogChangeCartItemsInteractor",
                    "listenCartDataFromDb FAILED", cause = it)
            })
    }

    fun changeRecItemCount(product: ProductFull, count: Int): Completable {
        // Lines are matched by product id alone, so the first line holding this product is the one
        // that changes.
        val item: CartItem? = cartModel?.menuList?.find { it.productId == product.productId }

        return if (item != null) {
            // A zero count on an existing line goes to setCartComment with the line id. Any other
            // count saves a copy of the line with the new quantity.
            if (count == 0) {
                cartRepository.setCartComment(item.id)
            } else {
                cartRepository.saveCartItem(item.copy(quantity = count))
            }
        } else {
            // A product not yet in the cart is always added with quantity 1, whatever count was
            // passed, and with id "0".
            cartRepository.addCartItem(
                CartItem(
                    id = "0",
                    productId = product.productId,
                    productType = product.type,
                    isCoupon = product.isCoupon,
                    price = product.priceAmount,
                    title = product.title.getTranslation(product.language),
                    quantity = 1,
                    currency = product.priceCurrency,
                    modifiers = emptyList()
                )
            ).flatMap { cartResult ->
                if (cartResult is CartResult.Success && (cartResult.priceChanged || cartResult.addedItemInactive)) {
                    // If the add succeeded but the price changed or the item is inactive, the menu
                    // is refreshed first. A refresh error is logged, and the original result is
                    // passed on.
                    menuUpdateInteractor.update()
                        .ignoreElement()
                        .andThen(Single.just(cartResult))
                        .onErrorResumeNext {
                            reportError(
                                "RecDialogChangeCartItemsInteractor",
                                "Error to update menu", cause = it)
                            Single.just(cartResult)
                        }
                } else {
                    Single.just(cartResult)
                }
            }
                .flatMapCompletable {
                    // Success completes. Failure errors with the first error code, or with an
                    // empty code when there are no errors.
                    when (it) {
                        is CartResult.Success -> Completable.complete()
                        is CartResult.Failure -> {
                            val firstError = it.errorsData.firstOrNull()
                            Completable.error(CartErrorCodeException(firstError?.code ?: ""))
                        }
                    }
                }
        }
    }

    companion object {
        const val defaultIndex = 0
    }

}
