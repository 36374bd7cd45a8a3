/*
 * Declares the three events that callers can send into the global bridge.
 */
package com.cymero.kfc_bridge.global

interface KFCGlobalManagerInput {
    fun onMenuUpdateRequest(storeId: String)
    fun onCitySelected(kfcCityId: String)
    fun onOrderRescheduled()
}
