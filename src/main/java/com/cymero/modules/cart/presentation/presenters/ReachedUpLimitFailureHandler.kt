/*
 * Handles a failure in the reached-up-limit flow. The user sees a generic cart-change error toast,
 * and the throwable is reported with its message and cause.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError
import ru.cymero.kfc_delivery.R

internal class ReachedUpLimitFailureHandler(private val presenter: CartPresenter) :
   Function1<Throwable, Unit> {

   override fun invoke(error: Throwable) {
      presenter.viewState.showErrorToast(R.string.cart_change_product_unknown_error, false)
      reportError(
         tag = "CartPresenter",
         message = "showReachedUpLimitErrorToast failed. ${error.message}",
         cause = error
      )
   }
}
