/*
 * Runs one of two product lookups by key when called, with kind choosing both the query and the
 * type that target must have.
 */
package com.cymero.data.room.menu.data

import com.cymero.modules.product.data.repositories.ProductRepositoryImpl

import java.util.concurrent.Callable

class MenuQueryCallable2(
    private val key: Int,
    private val kind: Int,
    private val target: Any
) : Callable<Any?> {
    override fun call(): Any? {
        // Kind 0 casts target to MenuDao and any other kind casts it to ProductRepositoryImpl, so
        // a target of the wrong type throws ClassCastException.
        return if (kind == 0) {
            (target as MenuDao).getProductsByVariantsId(key)
        } else {
            (target as ProductRepositoryImpl).database.menuDao()
                .findProductById(key, false)
        }
    }
}
