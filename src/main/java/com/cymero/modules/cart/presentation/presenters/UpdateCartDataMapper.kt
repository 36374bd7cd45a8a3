package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.cart.cart_result.CartResult
import io.reactivex.Single

internal class UpdateCartDataMapper(private val presenter: CartPresenter) :
   Function1<Int, Single<CartResult>> {

   /**
    * The cart is refreshed first, then updated with the given total; applyCartResult runs only
    * after updateCartData completes.
    */
   override fun invoke(total: Int): Single<CartResult> {
      return presenter.cartRepository.updateCartData()
         .andThen(presenter.cartRepository.applyCartResult(CartResult.Success(false), total))
   }
}
