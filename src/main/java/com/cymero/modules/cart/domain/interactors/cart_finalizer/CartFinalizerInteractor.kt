/*
 * Declares one reactive call that finalizes the cart and emits its result.
 */
package com.cymero.modules.cart.domain.interactors.cart_finalizer

import io.reactivex.Single

interface CartFinalizerInteractor {

    fun finalizeCart(): Single<CartFinalizerResult>
}
