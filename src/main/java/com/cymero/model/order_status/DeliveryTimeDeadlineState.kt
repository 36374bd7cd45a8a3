/*
 * A sealed set of four deadline display states; only two of them carry data.
 */
package com.cymero.model.order_status

/**
 * Because the class is sealed, a `when` over it can cover every case without an else branch.
 */
sealed class DeliveryTimeDeadlineState {
    object Empty: DeliveryTimeDeadlineState()
    data class ExactTimeData(val value: String): DeliveryTimeDeadlineState()
    data class MinutesUntilReadyData(val minute: Int): DeliveryTimeDeadlineState()
    object CompletedByTimeData: DeliveryTimeDeadlineState()
}
