/*
 * Contract for a stream that keeps the cart's customer data up to date.
 */
package com.cymero.modules.checkout.domain.interactors.cart_customer

import com.cymero.data.utils.CartResult

import io.reactivex.Flowable

interface CustomerUpdaterInteractor {

    fun setupCustomerUpdater(): Flowable<CartResult>
}
