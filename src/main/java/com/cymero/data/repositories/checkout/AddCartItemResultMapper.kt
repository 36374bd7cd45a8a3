package com.cymero.data.repositories.checkout

import com.cymero.data.utils.CartResult

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Updating menu after add item if price changed or item added as inactive.
 * And return the cart result
 */
internal class AddCartItemResultMapper(
    internal val repository: CheckoutRepositoryImpl
) : Function<CartResult, SingleSource<out CartResult>> {

    override fun apply(cartResult: CartResult): SingleSource<out CartResult> {

        // Only a Success result can ask for a menu refresh, and every other result is passed
        // through untouched.
        val needUpdateMenu = when (cartResult) {
            is CartResult.Success -> cartResult.priceChanged || cartResult.addedItemInactive
            else -> false
        }

        // The refresh runs before the result is emitted, so subscribers see the updated menu. A
        // failed refresh still yields the original result.
        return if (needUpdateMenu) {
            repository.updateMenu()
                .andThen(Single.just(cartResult))
                .onErrorResumeNext(AddCartItemUpdateMenuFallback(this, cartResult))
        } else {
            Single.just(cartResult)
        }
    }

}
