/*
 * Exposes one stream giving the cart's delivery choice and its display text.
 */
package com.cymero.domain.interactors.checkout.delivery

import com.cymero.data.repositories.checkout.CartDeliveryData

import io.reactivex.Flowable

interface CartDeliveryInteractor {

    fun listenCartDeliveryData(): Flowable<CartDeliveryData>

}
