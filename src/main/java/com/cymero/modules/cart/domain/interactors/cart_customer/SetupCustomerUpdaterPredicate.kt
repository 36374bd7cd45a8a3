/*
 * Keeps only SuccessData user states, so the mapper's unchecked cast downstream cannot fail.
 */
package com.cymero.modules.cart.domain.interactors.cart_customer

import com.cymero.model.user.states.UserStates

internal object SetupCustomerUpdaterPredicate : (UserStates) -> Boolean {

    override fun invoke(userState: UserStates): Boolean = userState is UserStates.SuccessData
}
