/*
 * Supplies, on each call, a completable that loads the cart for the given user.
 */
package com.cymero.modules.auth.domain.interactors

import com.cymero.model.user.KfcUser
import io.reactivex.internal.operators.completable.CompletableFromSingle
import java.util.concurrent.Callable

class CartSyncCompletable(
    val interactor: FrontendLogInInteractor,
    val kfcUser: KfcUser
) : Callable<Any> {
    override fun call(): Any {
        val single = interactor.cartRepository.loadCartForUser(kfcUser)
        // The Single's value is discarded; only its success or failure reaches the completable.
        return CompletableFromSingle(single)
    }
}
