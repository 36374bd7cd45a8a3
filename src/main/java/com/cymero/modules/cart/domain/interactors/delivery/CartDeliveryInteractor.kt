/*
 * Declares a synchronous check on whether a cart allows delivery, plus three streams that emit
 * cart delivery data.
 */
package com.cymero.modules.cart.domain.interactors.delivery

import com.cymero.model.cart.CartModel
import com.cymero.modules.cart.data.repositories.models.CartDeliveryData
import io.reactivex.Flowable

interface CartDeliveryInteractor{

    fun isDeliveryAllowed(cart: CartModel): Boolean

    fun listenCartDeliveryData(): Flowable<CartDeliveryData>

    fun listenDeliveryChanges(): Flowable<CartDeliveryData>

    fun listenCartChanges(): Flowable<CartDeliveryData>
}
