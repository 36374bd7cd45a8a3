/*
 * Changes the contents of the cart. Quantity changes first read the current cart item from the
 * stored checkout data, then write an adjusted copy or delete the item through the checkout
 * repository. Deleting, adding a recommended item and clearing go straight to a repository, and
 * the takeaway type is set on the stores repository. Clearing maps the cart result into the
 * app-wide Result type, so a failure arrives as an Error value rather than as a stream error.
 */
package com.cymero.modules.checkout.domain.interactors

import com.cymero.R
import com.cymero.data.utils.CartResult
import com.cymero.modules.checkout.domain.models.CartItem
import com.cymero.modules.checkout.domain.models.TakeawayTypeEnum
import com.cymero.modules.checkout.domain.repositories.CartItemRepository
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository
import com.cymero.modules.map.domain.repositories.StoresRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.util.NoSuchElementException
import javax.inject.Inject

class ChangeCartItemCountInteractor @Inject constructor(
    private val cartItemRepository: CartItemRepository,
    private val checkoutRepository: CheckoutRepository,
    private val storesRepository: StoresRepository
) {

    fun increaseCartItemCount(cartItemId: String): Completable {
        return findCartItem(cartItemId)
            .flatMapCompletable { cartItem ->
                val item = cartItem.copy(quantity = cartItem.quantity + 1)
                checkoutRepository.updateCartItem(item)
            }
    }

    fun decreaseCartItemCount(cartItemId: String): Completable {
        return findCartItem(cartItemId)
            .flatMapCompletable { cartItem ->
                if (cartItem.quantity == 1) {
                    checkoutRepository.deleteCartItem(cartItemId)
                } else {
                    val item = cartItem.copy(quantity = cartItem.quantity - 1)
                    checkoutRepository.updateCartItem(item)
                }
            }
    }

    fun deleteCartItem(cartItemId: String): Completable {
        return checkoutRepository.deleteCartItem(cartItemId)
    }

    /**
     * Takes one snapshot of the checkout data and searches only the first checkout's menu list. A
     * stream that completes without emitting yields an empty list, so the result is an error, just
     * as for an unknown id.
     */
    private fun findCartItem(cartItemId: String): Single<CartItem> {
        return checkoutRepository
            .listenCheckoutDataFromDb()
            .first(emptyList())
            .flatMap { checkoutList ->
                val cartItem = checkoutList.firstOrNull()
                    ?.menuList
                    ?.firstOrNull { it.id == cartItemId }

                if (cartItem == null) {
                    Single.error(Throwable(NoSuchElementException("no cart item")))
                } else {
                    Single.just(cartItem)
                }
            }
    }

    fun changeTakeawayType(type: TakeawayTypeEnum): Completable {
        // Converts between the two enums by constant name; valueOf throws if the model enum has no
        // constant of that name.
        return storesRepository.setTakeawayType(com.cymero.model.cart.TakeawayTypeEnum.valueOf(type.name))
    }

    fun clearCartItems(): Single<com.cymero.utils.Result> {
        return cartItemRepository.clearCartItems()
            .flatMap { result ->
                when (result) {
                    is CartResult.Success -> {
                        Single.just(com.cymero.utils.Result.Success)
                    }
                    is CartResult.Failure -> {
                        Single.just(
                            com.cymero.utils.Result.Error(R.string.checkout_clear_cart_error, null)
                        )
                    }
                }
            }
    }

    fun addRecommendedCartItem(cartItem: CartItem): Single<CartResult> {
        return checkoutRepository.addCartItem(cartItem)
    }
}
