/*
 * Maps a cart update failure to an error toast. A KnownCartError carries its own message resource
 * and is shown as is. Any other throwable gets a generic message and is reported.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.modules.cart.domain.interactors.error_processor.KnownCartError
import ru.cymero.kfc_delivery.R

internal class UpdateCartDataErrorHandler(private val presenter: CartPresenter) :
   Function1<Throwable, Unit> {

   override fun invoke(error: Throwable) {
      if (error is KnownCartError) {
         presenter.viewState.showErrorToast(error.messageRes, false)
      } else {
         presenter.viewState.showErrorToast(R.string.cart_update_cart_fail_error, false)
         reportError(
            tag = "CartPresenter",
            message = "Error updateCartData",
            cause = error
         )
      }
   }
}
