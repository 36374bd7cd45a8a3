/*
 * Predicate that lets through only user states carrying successful data.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.model.user.states.UserStates

val LoyaltyStatesFilter = { states: UserStates -> states is UserStates.SuccessData }
