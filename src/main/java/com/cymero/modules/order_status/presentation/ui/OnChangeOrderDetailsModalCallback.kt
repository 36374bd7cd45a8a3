/*
 * Callback that the change-order-details modal reports its reschedule and cancel choices to.
 */
package com.cymero.modules.order_status.presentation.ui

interface OnChangeOrderDetailsModalCallback {

    fun onRescheduleClick()
    fun onCancelOrderClick()

}
