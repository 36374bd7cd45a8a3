package com.cymero.data.repositories.checkout

import com.cymero.data.room.checkout.menu.CartItemEntity
import com.cymero.data.utils.CartResult
import com.cymero.domain.models.checkout.CartItem

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Add item finished with successful repsonse.
 * But we must check: item price must be same, as in cart
 * and item must be active.
 * 
 * If item is inactive - report it in the success model.
 * If price change - add boolean priceChanged to success model.
 * 
 */
internal class CheckAddedItemPriceAndStateFunction(
    private val cartItem: CartItem,
    private val cartResult: CartResult,
) : Function<CartItemEntity, SingleSource<out CartResult>> {

    /**
     * An inactive item takes precedence, and the price flag is carried along with it. A price
     * change on an active item gives a fresh Success with priceChanged set. Otherwise the given
     * result is returned unchanged.
     */
    override fun apply(cartItemEntity: CartItemEntity): SingleSource<out CartResult> {

        // Equality is strict: the entity price must match the price the item was added with.
        val priceChanged = cartItemEntity.price != cartItem.price

       return Single.just(

            when {

                cartItemEntity.inactive ->

                    CartResult.Success(
                        priceChanged = priceChanged,
                        addedItemInactive = true
                    )

                priceChanged ->

                    CartResult.Success(
                        priceChanged = true
                    )

                else -> cartResult

            }
        )

    }

}
