/*
 * Maps any Throwable to an already-completed Completable, so a chain that uses it recovers
 * silently.
 */
package com.cymero.modules.cart.domain.interactors.billing_email_initializer

import io.reactivex.Completable

internal object InitCompletableFunction : (Throwable) -> Completable {


    override fun invoke(it: Throwable): Completable {
        return Completable.complete()
    }


}
