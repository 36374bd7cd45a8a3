/*
 * Handles a completed cart update. A warning-level log records the success, and a
 * CartResult.Success flagged with a price change shows a price-changed error toast.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.logWarning
import com.cymero.model.cart.cart_result.CartResult
import ru.cymero.kfc_delivery.R

internal class UpdateCartDataSuccessHandler(private val presenter: CartPresenter) :
   Function1<CartResult, Unit> {

   override fun invoke(result: CartResult) {
      logWarning("CartPresenter", "Success updateCartData")

      // Other CartResult kinds show nothing.
      if (result is CartResult.Success && result.priceChanged) {
         presenter.viewState.showErrorToast(R.string.cart_error_price_changed, false)
      }
   }
}
