/*
 * Lists the cases in which an e-receipt is shown in the cart: for pickup, delivery, any order
 * type, or never.
 */
package com.cymero.model.cart.e_receipt

/**
 * possible E-receipt status
 * */
enum class EReceiptShowInCartEnum {

    PICKUP_TYPE,
    DELIVERY_TYPE,
    ANYTYPE_TYPE,
    NEVER_TYPE;

    companion object {
        // types to string
        private const val ANYTYPE = "anytype"
        private const val DELIVERY = "delivery"
        private const val NEVER = "never"
        private const val PICKUP = "pickup"
    }
}
