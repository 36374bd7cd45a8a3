/*
 * Checks the item as returned by the cart against the item the user added to detect a price
 * change. It emits a new success result for inactive or repriced items and the supplied result
 * otherwise.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.cart.CartItem
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.model.menu.Product
import io.reactivex.Single

internal class CheckAddedItemPriceLambda(
    private val cartItem: CartItem,
    private val successResult: CartResult.Success
) : (CartItem) -> Single<CartResult> {
    override fun invoke(cartItemAfterAdd: CartItem): Single<CartResult> {
        // Example: a base price of 300 with two modifiers at 50 each gives an expected 400 for a
        // regular product but 300 for a combo. The combo test reads the returned item's type.
        var expectedPrice = 0
        cartItem.modifiers.forEach {
            expectedPrice += it.quantity * it.price
        }
        // Modifier prices are added to the base price except for combos
        expectedPrice = if (cartItemAfterAdd.productType == Product.ProductType.COMBO) {
            cartItem.price
        } else cartItem.price + expectedPrice
        // An inactive returned item reports no price change even when its price differs.
        return if (cartItemAfterAdd.inactive) {
            Single.just(
                CartResult.Success(
                    priceChanged = false
                )
            )
        } else if (cartItemAfterAdd.price != expectedPrice) {
            Single.just(
                CartResult.Success(
                    priceChanged = true
                )
            )
        } else Single.just(successResult)
    }
}
