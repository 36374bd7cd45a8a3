package com.cymero.modules.cart.domain.interactors.delivery

import com.cymero.model.cart.CartModel
import io.reactivex.internal.operators.flowable.FlowableDistinctUntilChanged

interface CartDeliveryInteractor{

    fun isDeliveryAllowed(cart: CartModel): Boolean

    /**
     * Emits only when the delivery state differs from the previous emission.
     */
    fun listenDeliveryChanges(): FlowableDistinctUntilChanged<*, *>

    /**
     * Emits only when the cart differs from the previous emission.
     */
    fun listenCartChanges(): FlowableDistinctUntilChanged<*, *>
}
