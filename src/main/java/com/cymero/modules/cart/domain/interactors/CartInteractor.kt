/*
 * Contract for cart streams: menu product ids, a menu refresh, and combined cart data.
 */
package com.cymero.modules.cart.domain.interactors

import com.cymero.model.cart.CartData
import io.reactivex.Completable
import io.reactivex.Flowable

interface CartInteractor {

    fun observeProductIds(): Flowable<List<Long>>

    fun refreshMenu(): Completable

    fun listenCartData(): Flowable<CartData>
}
