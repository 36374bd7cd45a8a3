/*
 * Unwraps the user from a SuccessData state. Any other state throws ClassCastException, so this
 * must run after SetupCustomerUpdaterPredicate.
 */
package com.cymero.modules.cart.domain.interactors.cart_customer

import com.cymero.model.user.KfcUser
import com.cymero.model.user.states.UserStates

internal object SetupCustomerUpdaterMapper : (UserStates) -> KfcUser {

    override fun invoke(userState: UserStates) = (userState as UserStates.SuccessData).kfcUser
}
