/*
 * Wraps a single phone string, which defaults to empty when omitted.
 */
package com.cymero.model.order_status

data class CallCenterPhoneData(
        val phone: String = ""
)
