/*
 * Marks where the payment modal was opened from: CART or REACT_AUTHORIZATION.
 */
package com.cymero.model.cart.payment

enum class OpenPaymentModalFrom {
    CART, REACT_AUTHORIZATION
}
