/*
 * Receives any Throwable raised on the billing email chain and is typed to return a Single of
 * Nothing.
 */
package com.cymero.modules.cart.data.repositories

import io.reactivex.Single

internal class CartRepositoryImplSetBillingEmail22 : (Throwable) -> Single<Nothing> {
    override fun invoke(error: Throwable): Single<Nothing> {
        throw NullPointerException()
    }

}
