/*
 * Sealed set of three singleton labels for the order-history store.
 */
package com.cymero.domain.store.order_history

sealed class Label {
    object UnknownError : Label()

    object OpenCheckout : Label()
    object ShowRepeatOrderError : Label()

}
