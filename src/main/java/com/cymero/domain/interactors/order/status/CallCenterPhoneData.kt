/*
 * Holds call-center phones; defaults give blank numbers and mark the additional phone unavailable.
 */
package com.cymero.domain.interactors.order.status

data class CallCenterPhoneData(
    val mainPhone: String = "",
    val additionalPhone: String = "",
    val isAdditionalPhoneAvailable: Boolean = false
)
