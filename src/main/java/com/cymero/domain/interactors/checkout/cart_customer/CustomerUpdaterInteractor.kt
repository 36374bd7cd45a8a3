/*
 * Declares one operation that returns a stream of cart results.
 */
package com.cymero.domain.interactors.checkout.cart_customer

import com.cymero.data.utils.CartResult

import io.reactivex.Flowable

interface CustomerUpdaterInteractor {

    fun setupCustomerUpdater(): Flowable<CartResult>
}
