/*
 * Checkout start and success events, implemented by KFCPaymentModuleBridge.
 */
package com.cymero.modules.payment.kfc_bridge

interface KFCPaymentModuleInput {
    fun checkoutStart(cartId: Int)
    fun checkoutSuccess(data: Triple<Int, String?, String?>)
}
