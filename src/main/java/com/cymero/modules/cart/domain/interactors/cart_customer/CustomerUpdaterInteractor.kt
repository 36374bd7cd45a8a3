/*
 * Declares a stream of cart results produced by checking the signed-in customer against the cart.
 */
package com.cymero.modules.cart.domain.interactors.cart_customer

import com.cymero.model.cart.cart_result.CartResult

import io.reactivex.Flowable

interface CustomerUpdaterInteractor {

    fun updateCustomer(): Flowable<CartResult>


}
