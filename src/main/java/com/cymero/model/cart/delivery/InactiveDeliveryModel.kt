/*
 * Pairs a header value and a message text value, each an Int.
 */
package com.cymero.model.cart.delivery

data class InactiveDeliveryModel(val headerTextRes: Int, val messageTextRes: Int)
