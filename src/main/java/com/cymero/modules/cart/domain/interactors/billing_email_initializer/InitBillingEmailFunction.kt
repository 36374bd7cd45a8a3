/*
 * Accepts a billing email but always throws NullPointerException, so it never returns normally.
 */
package com.cymero.modules.cart.domain.interactors.billing_email_initializer

internal class InitBillingEmailFunction(

) : (String) -> Nothing {

    override fun invoke(billingEmail: String): Nothing {
        throw NullPointerException()
    }

}
