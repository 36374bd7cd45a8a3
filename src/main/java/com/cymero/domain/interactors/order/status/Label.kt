/*
 * Lists one-off events for order status: repeat-order and close-order outcomes, a review prompt
 * and order closure.
 */
package com.cymero.domain.interactors.order.status

sealed class Label {
    object ShowRepeatOrderError : Label()
    object OpenCheckout : Label()

    /**
     * The queue number may be null.
     */
    data class ShowCloseOrderSuccess(val queueNumber: String?) : Label()
    object ShowCloseOrderError : Label()

    object ShowReviewWindow : Label()
    object OrderWasClosed : Label()
}
