/*
 * Pairs an order status output with the user state unchanged, so a single later handler receives
 * both values together as one Pair object.
 */
package com.cymero.modules.order_status.presentation.presenters

import com.cymero.model.user.states.UserStates
import com.cymero.modules.order_status.domain.interactors.OrderStatusOutput

internal object OrderStatusPresenterListenOrderStatusState1 :
    Function2<OrderStatusOutput, UserStates, Pair<OrderStatusOutput, UserStates>> {
    override fun invoke(
        p1: OrderStatusOutput,
        p2: UserStates
    ): Pair<OrderStatusOutput, UserStates> {
        return Pair(p1, p2);
    }
}
