/*
 * Runs one of three follow-up actions, chosen by the integer kind and applied to the object passed
 * as father. Kind 0 reloads the user profile, kind 1 logs and sends the view to the cart, and
 * every other kind reports true to an optional callback.
 */
package com.cymero.modules.payment.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.presentation.presenters.AsyncTransformer
import io.reactivex.functions.Action

// kind 0 and 1 act on a PaymentPresenter; any other kind calls an optional callback.
class PaymentPresenterAction(private val kind: Int, private val father: Any?) : Action {

    /**
     * Each branch casts father to the type it needs, so a kind paired with the wrong object throws
     * ClassCastException when the action runs.
     */
    override fun run() {
        when (kind) {
            0 -> refreshProfile(father as PaymentPresenter)
            1 -> onCancelCheckoutSuccess(father as PaymentPresenter)
            else -> onRebuildCartSuccess(father as ((Boolean) -> Unit)?)
        }
    }

    private fun refreshProfile(father: PaymentPresenter) {
        father.userRepository.getUserProfileFromApiAndSave().map { it.getUser() }
            .compose(AsyncTransformer(father))
            .subscribe(FunctionAdapter2<Any>(5, PaymentPresenterUpdateProfile1(father)), FunctionAdapter2<Throwable>(6, PaymentPresenterUpdateProfile2(father)))
    }

    private fun onCancelCheckoutSuccess(father: PaymentPresenter) {
        logWarning("PaymentPresenter", "cancelCheckout SUCCESS")
        father.viewState.openCart()
    }

    /**
     * A null callback is allowed here, and then only the log line runs.
     */
    private fun onRebuildCartSuccess(father: ((Boolean) -> Unit)?) {
        logWarning("PaymentPresenter", "rebuildCartAfterFailure SUCCESS")
        father?.invoke(true)
    }
}
