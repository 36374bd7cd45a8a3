/*
 * Reads the email from a user state, giving an empty string for any state other than SuccessData.
 */
package com.cymero.modules.cart.domain.interactors.billing_email_initializer

import com.cymero.model.user.states.UserStates

internal object GetEmailFromProfileFunction : (UserStates) -> String {

    override fun invoke(result: UserStates): String {
        // Callers see the same empty string for a missing profile as for a profile with an empty
        // email.
        return when (result) {
            is UserStates.SuccessData -> result.kfcUser.email
            else -> ""
        }
    }
}
