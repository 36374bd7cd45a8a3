package com.cymero.modules.cart.domain.interactors.cart_finalizer

import io.reactivex.internal.operators.single.SingleFlatMap

interface CartFinalizerInteractor {

    /**
     * Runs the cart finalization as a single asynchronous result.
     */
    fun finalizeCart(): SingleFlatMap<*, *>
}
