/*
 * Stops the presenter's status polling once the order reaches a final state. COLLECTED, CANCELED,
 * ERROR or UNREFUNDED call stopPollingStatus, and any other matched status leaves polling running.
 */
package com.cymero.modules.order_status.presentation.presenters

import com.cymero.model.order_history.Status
import com.cymero.modules.order_status.domain.interactors.OrderStatusOutput
import com.cymero.model.user.states.UserStates

internal class OrderStatusPresenterListenOrderStatusState2(val receiver: OrderStatusPresenter) :
    Function1<Pair<OrderStatusOutput, UserStates>, Unit> {
    override fun invoke(p1: Pair<OrderStatusOutput, UserStates>) {
        val output = p1.first

        // A null or blank status string skips the check entirely, so polling continues.
        if (output.orderData?.orderStatus?.isNotBlank() == true) {
            when (output.orderData?.orderStatus?.let {
                try {
                    // Case and underscores are ignored on both sides, so "collected" matches
                    // Status.COLLECTED; no match gives null, which falls back to ERROR and also
                    // stops polling.
                    val statusName = it.uppercase().replace("_", "")
                    Status.values().firstOrNull { value -> value.name.replace("_", "").uppercase() == statusName }
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: Status.ERROR) {
                Status.COLLECTED,
                Status.CANCELED,
                Status.ERROR,
                Status.UNREFUNDED -> receiver!!.orderStatusInteractor.stopPollingStatus()

                else -> Unit
            }
        }
    }
}
