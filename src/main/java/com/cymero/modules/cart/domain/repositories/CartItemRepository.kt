package com.cymero.modules.cart.domain.repositories

import io.reactivex.internal.operators.single.SingleResumeNext

/**
 * Return type is an RxJava internal operator class, so implementations must build their result
 * with the matching operator.
 */
interface CartItemRepository {
    fun getCartItems(): SingleResumeNext<*>
}
