/*
 * Decides whether a cart must be created, which is true exactly when the given cart row list is
 * empty.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.data.room.cart.CartMainEntity

internal object CartRepositoryImplNeedCreateCart1 : (List<CartMainEntity>) -> Boolean {
    override fun invoke(cartMainEntities: List<CartMainEntity>) = cartMainEntities.isEmpty()

}
