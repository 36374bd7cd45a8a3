/*
 * Pairs a visibility flag with order data; with no arguments it is hidden and holds empty data.
 */
package com.cymero.domain.models.kfc_bridge

data class CurrentOrderPassModel(
    val isVisible: Boolean = false,
    val orderData: CurrentOrderData = CurrentOrderData()
)
