/*
 * Passes a non-blank email through as a Single, and throws NullPointerException for a blank one.
 */
package com.cymero.modules.cart.domain.interactors.billing_email_initializer

import io.reactivex.Single

internal class GetBillingEmailFunction(
) : (String) -> Single<String> {

    override fun invoke(email: String): Single<String> {
        // Empty and whitespace-only emails both count as blank, and the throw happens during
        // invoke itself, not as a Single error signal.
        if (email.isBlank()){
            throw NullPointerException()
        }
        return Single.just(email)
    }

}
