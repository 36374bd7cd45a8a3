/*
 * The callbacks the bridge implements; each call becomes one emitted event.
 */
package com.cymero.kfc_bridge

import com.cymero.data.dto.order_status.CheckoutStateChangedDto

interface KFCActiveOrderManagerInput {
    fun onOrderCancelled()
    fun onCheckoutStageChanged(checkoutStateChangedDto: CheckoutStateChangedDto)
    fun onClose()
}
