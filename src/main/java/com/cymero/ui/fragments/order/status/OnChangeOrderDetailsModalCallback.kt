/*
 * Lets a listener receive reschedule and cancel button clicks from the modal.
 */
package com.cymero.ui.fragments.order.status

interface OnChangeOrderDetailsModalCallback {

    fun onRescheduleOrderButtonClicked()

    fun onCancelOrderButtonClicked()
}
