/*
 * Mutable holder for the delivery time choice: availability, the known intervals, and the chosen
 * interval or its id.
 */
package com.cymero.modules.cart.domain

import com.cymero.model.cart.time_select.TimeSelectIntervalModel

class TimeSelectModel {
    var available = false
    var selectedInterval: TimeSelectIntervalModel? = null
    var intervals = listOf<TimeSelectIntervalModel>()
    var selectedIntervalId: String = ""
    /**
     * Prefers the interval whose deliveryTimeUtc equals selectedIntervalId, then the first
     * interval flagged now, and otherwise returns null; an empty list gives null.
     */
    fun findSelectedInterval(): TimeSelectIntervalModel? {
        return intervals.find {
            it.deliveryTimeUtc == selectedIntervalId
        } ?: intervals.find { it.now }
    }

}
