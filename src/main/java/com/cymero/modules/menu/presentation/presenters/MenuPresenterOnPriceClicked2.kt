/*
 * Post-processes a cart result after a price click. A success whose price changed or whose added
 * item is inactive first runs a menu update. Each branch yields a Single emitting the same result.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.model.cart.cart_result.CartResult
import io.reactivex.Single

class MenuPresenterOnPriceClicked2(
    private val receiver: MenuPresenter
) : (CartResult) -> Single<CartResult> {

    override fun invoke(result: CartResult): Single<CartResult> = with(receiver) {
        when (result) {
            is CartResult.Success -> {
                if (result.priceChanged || result.addedItemInactive) {
                    menuUpdateInteractor.update()
                        .ignoreElement()
                        .andThen(Single.just<CartResult>(result))
                        .onErrorResumeNext { Single.just<CartResult>(result) }
                } else {
                    Single.just<CartResult>(result)
                }
            }
            is CartResult.Failure -> Single.just<CartResult>(result)
        }
    }
}
