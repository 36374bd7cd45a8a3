/*
 * Recovers from a menu update failure by reporting the throwable and then emitting the CartResult
 * given at construction, so the stream continues with that result instead of failing.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.model.cart.cart_result.CartResult
import io.reactivex.Single

internal class UpdateMenuErrorHandler(private val result: CartResult) :
   Function1<Throwable, Single<out CartResult>> {

   override fun invoke(error: Throwable): Single<out CartResult> {
      reportError(
         tag = "CartPresenter",
         message = "Error to update menu",
         cause = error
      )
      return Single.just(result)
   }
}
