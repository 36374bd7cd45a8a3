/*
 * Changes cart contents by reading the first checkout record from the local database, finding an
 * item in its menu list by id and writing an adjusted copy back through the checkout repository.
 * Both count changes depend on findCartItem, which fails the stream when no item matches. Clearing
 * the cart turns the cart repository's outcome into a generic Result. Pickup type and recommended
 * items go straight to their repositories.
 */
package com.cymero.domain.interactors.checkout

import com.cymero.R
import com.cymero.data.utils.CartResult
import com.cymero.domain.models.checkout.CartItem
import com.cymero.domain.models.checkout.TakeawayTypeEnum
import com.cymero.domain.repositories.CartItemRepository
import com.cymero.domain.repositories.CheckoutRepository
import com.cymero.domain.repositories.StoresRepository
import com.cymero.utils.Result
import io.reactivex.Single
import java.util.NoSuchElementException
import javax.inject.Inject

class ChangeCartItemCountInteractor @Inject constructor(
    private val cartItemRepository: CartItemRepository,
    private val checkoutRepository: CheckoutRepository,
    private val storesRepository: StoresRepository
) {

    fun increaseCartItemCount(cartItemId: String) =
        findCartItem(cartItemId).flatMapCompletable { cartItem ->
            checkoutRepository.updateCartItem(cartItem.copy(quantity = cartItem.quantity + 1))
        }

    fun decreaseCartItemCount(cartItemId: String) =
        findCartItem(cartItemId).flatMapCompletable { cartItem ->
            val cartItemList = mutableListOf<CartItem>()
            // A quantity of exactly 1 deletes the item instead of lowering it to zero: quantity 3
            // becomes 2, but quantity 1 removes the item.
            if (cartItem.quantity == 1) checkoutRepository.deleteCartItem(cartItemId)
            else {
                cartItemList.add(cartItem.copy(quantity = cartItem.quantity - 1))
                checkoutRepository.updateCartItem((cartItemList.first()))
            }
        }

    /**
     * Only the first emission is used, and an empty list is substituted if the stream completes
     * without one. A missing record, a null menu list or an unmatched id all end in an error
     * carrying the THROWABLE message.
     */
    private fun findCartItem(cartItemId: String) =
        checkoutRepository.listenCheckoutDataFromDb()
            .first(emptyList()).flatMap {
                it.firstOrNull()?.menuList?.find { it.id == cartItemId }?.let {
                    Single.just(it)
                } ?: Single.error(Throwable(NoSuchElementException(THROWABLE)))
            }

    fun changeTakeawayType(type: TakeawayTypeEnum) = storesRepository.setPickupType(type)

    fun clearCartItems(): Single<Result> {
        return cartItemRepository.clearCartItems()
            .flatMap {
                // A failure becomes a successful Single holding an error string resource, so
                // callers read the failure from the value rather than from a stream error.
                when (it) {
                    is CartResult.Success -> Single.just(Result.Success)
                    is CartResult.Failure -> Single.just(
                        Result.Error(
                            R.string.checkout_clear_cart_error, null
                        )
                    )
                }
            }
    }

    fun addRecommendedCartItem(cartItem: CartItem) = checkoutRepository.addCartItem(cartItem)

    private companion object {
        const val THROWABLE = "no cart item"
    }
}
