/*
 * Updates a success result from the current cart. With no cart the result is returned unchanged,
 * and a cart without menu items sets priceChanged to false. Otherwise priceChanged reflects a
 * store mismatch and the cart's delivery time is copied.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.cart.CartModel
import com.cymero.model.cart.cart_result.CartResult
import io.reactivex.Single

internal class CheckCartPriceChangesLambda(
    private val result: CartResult.Success,
    private val expectedStoreId: Int
) : (List<CartModel>) -> Single<CartResult> {
    override fun invoke(actualCart: List<CartModel>): Single<CartResult> {
        return if (actualCart.isEmpty()) {
            Single.just(result)
        } else if (actualCart.first().menuList.isEmpty()) {
            Single.just(result.copy(priceChanged = false))
        } else {
            val cart = actualCart.first()
            Single.just(
                result.copy(
                    priceChanged = cart.currentStoreId != expectedStoreId.toString(),
                    timeInterval = cart.deliveryTime
                )
            )
        }
    }
}
