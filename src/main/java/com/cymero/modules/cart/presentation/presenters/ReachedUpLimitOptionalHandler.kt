/*
 * Turns a product lookup result into user feedback. A missing product is reported with its id and
 * shown as a default error, and a found one yields a message toast with a plural detail text.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.domain.models.getTranslation
import com.cymero.logging.reportError
import com.cymero.model.SupportOptional
import com.cymero.model.product.simple.ProductFull
import ru.cymero.kfc_delivery.R

internal class ReachedUpLimitOptionalHandler(
   private val productId: Int,
   private val presenter: CartPresenter
) : Function1<SupportOptional<ProductFull>, Unit> {

   /**
    * A missing product only produces a generic error toast and a logged report; the limit message
    * needs the product's up limit and title.
    */
   override fun invoke(product: SupportOptional<ProductFull>) {
      when (product) {
         is SupportOptional.None -> {
            reportError(
               tag = "CartPresenter",
               message = "Product not found for $productId"
            )
            presenter.viewState.showErrorToast(R.string.default_error, false)
         }
         is SupportOptional.Some -> {
            val p = product.value
            // The up limit is passed twice: once to pick the plural form and once as the first
            // format argument. The second argument is the title translated into the product's
            // language.
            presenter.viewState.showMessageToast(
               presenter.context.getString(R.string.reached_up_limit_message),
               presenter.context.resources.getQuantityString(
                  R.plurals.reached_up_limit_detail_message_plurals,
                  p.productUpLimit,
                  p.productUpLimit,
                  p.title.getTranslation(p.language)
               )
            )
         }
      }
   }
}
