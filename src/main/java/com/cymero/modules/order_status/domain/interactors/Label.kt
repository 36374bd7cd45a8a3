/*
 * Closed set of one-off order status screen events. Close-order labels carry an unrefunded flag,
 * and success also carries an optional queue number.
 */
package com.cymero.modules.order_status.domain.interactors

sealed class Label {
    object OpenCheckout : Label()
    data class ShowCloseOrderSuccess(
        val queueNumber: String?,
        val isUnRefunded: Boolean,
    ) : Label()

    object ShowRepeatOrderError : Label()
    object ShowCloseOrderError : Label()
    data class OrderWasClosed(
        val isUnRefunded: Boolean,
    ) : Label()

    object ShowReviewWindow : Label()
}
