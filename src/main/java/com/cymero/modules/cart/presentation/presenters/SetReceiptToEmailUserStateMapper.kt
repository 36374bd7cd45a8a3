/*
 * Maps the updated user state to its user, which may be null, for the receipt-to-email flow.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.user.KfcUser
import com.cymero.model.user.states.UserStates

object SetReceiptToEmailUserStateMapper : (UserStates) -> KfcUser? {
    override fun invoke(userState: UserStates) = userState.getUser()
}
