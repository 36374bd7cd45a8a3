/*
 * Reports whether the first cart has menu items. The caller must pass a non-empty list, since
 * first() throws on an empty one.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.cart.CartModel

internal class HasItemsLambda(private val carts: List<CartModel>) : () -> Boolean {
    override fun invoke(): Boolean {
        return carts.first().menuList.isNotEmpty()
    }
}
