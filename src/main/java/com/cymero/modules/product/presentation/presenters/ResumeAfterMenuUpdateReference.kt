/*
 * Wraps the presenter's updateMenu as a function, so both add chains can flatMap each CartResult
 * through it and go on with the Single it returns.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.model.cart.cart_result.CartResult
import io.reactivex.Single

class ResumeAfterMenuUpdateReference(
    private val presenter: SimpleProductPresenter,
) : Function1<CartResult, Single<CartResult>> {
    public override fun invoke(result: CartResult): Single<CartResult> {
        return presenter.updateMenu(result)
    }
}
