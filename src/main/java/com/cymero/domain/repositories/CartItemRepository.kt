/*
 * Declares the call that empties the cart, which reports its outcome as a CartResult through an
 * RxJava Single.
 */
package com.cymero.domain.repositories

import com.cymero.data.utils.CartResult

import io.reactivex.Single

interface CartItemRepository {

    fun clearCartItems(): Single<CartResult>
}
