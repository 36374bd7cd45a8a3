/*
 * Closed set of unavailability reasons: two singleton objects and one schedule case carrying start
 * and end strings.
 */
package com.cymero.modules.product.presentation.ui.simple_product.models

sealed class UnavailableReason {
    object ReasonStoplist : UnavailableReason()
    object ReasonCity : UnavailableReason()
    data class ReasonSchedule(val availableStart: String, val availableEnd: String) :
        UnavailableReason()
}
