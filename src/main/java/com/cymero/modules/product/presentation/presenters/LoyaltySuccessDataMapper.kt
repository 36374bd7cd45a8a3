/*
 * Reads the available balance from a user state; it must run after the success filter, or the cast
 * throws.
 */
package com.cymero.modules.product.presentation.presenters

import com.cymero.model.user.states.UserStates

val LoyaltySuccessDataMapper = { states: UserStates -> (states as UserStates.SuccessData).kfcUser.balanceAvailable }
