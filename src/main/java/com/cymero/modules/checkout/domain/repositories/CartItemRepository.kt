/*
 * Declares clearing every cart item, reporting the outcome as a CartResult.
 */
package com.cymero.modules.checkout.domain.repositories

import com.cymero.data.utils.CartResult

import io.reactivex.Single

interface CartItemRepository {
    fun clearCartItems(): Single<CartResult>
}
