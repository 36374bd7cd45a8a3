package com.cymero.modules.galvenor

/**
 * Operation names sent to Galvenor; the strings must match the operation names configured on the
 * Galvenor side.
 */
object GalvenorOperation {
    const val GET_CUSTOMER_INFO = "getCustomerInfo"
    const val EDIT_SUBSCRIPTION_PROFILE = "EditSubscriptionProfile"
}
