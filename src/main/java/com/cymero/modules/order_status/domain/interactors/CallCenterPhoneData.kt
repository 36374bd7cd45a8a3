/*
 * Carries call-centre phone numbers; isDefault is true only while every field keeps its empty
 * default.
 */
package com.cymero.modules.order_status.domain.interactors

data class CallCenterPhoneData(
    val mainPhone: String = "",
    val additionalPhone: String = "",
    val isAdditionalPhoneAvailable: Boolean = false
) {
    fun isDefault(): Boolean = this == CallCenterPhoneData()
}
