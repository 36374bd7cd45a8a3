/*
 * Follow-up step after a recommended item is added. When the cart reports changed prices or an
 * inactive added item, it refreshes the menu before emitting the same CartResult. Otherwise it
 * emits the result at once.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.cart.cart_result.CartResult
import io.reactivex.Single
import io.reactivex.functions.Function

class RecommendedItemClickFunction(val receiver: CartPresenter) : (CartResult) -> Single<CartResult> {
    override fun invoke(cartResult: CartResult): Single<CartResult> {
        return if (cartResult is CartResult.Success && (cartResult.priceChanged || cartResult.addedItemInactive)) {
            // Reload the menu before passing the result on
            val updateMenu = UpdateMenuErrorHandler(cartResult)
            // ignoreElement drops the menu update's value, so only its completion matters. If the
            // update fails, UpdateMenuErrorHandler, which is built with this cartResult, gets the
            // error, and the Single it returns replaces the stream.
            receiver.menuUpdateInteractor.update().ignoreElement().andThen(Single.just<CartResult>(cartResult))
                    .onErrorResumeNext(Function { updateMenu(it) })
        } else {
            Single.just(cartResult)
        }
    }
}
