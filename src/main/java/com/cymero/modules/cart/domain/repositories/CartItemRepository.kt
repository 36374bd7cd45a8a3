/*
 * Declares one asynchronous read of the cart's items, returned as a CartResult.
 */
package com.cymero.modules.cart.domain.repositories

import com.cymero.model.cart.cart_result.CartResult
import io.reactivex.Single

interface CartItemRepository {
    fun getCartItems(): Single<CartResult>
}
