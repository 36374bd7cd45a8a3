/*
 * Sealed, so a when over it can be exhaustive; only ReasonSchedule carries data, its start and end
 * strings.
 */
package com.cymero.model.product.simple

sealed class UnavailableReason {
    object ReasonCity : UnavailableReason()
    object ReasonIncompleteCombo : UnavailableReason()
    object ReasonStoplist : UnavailableReason()
    data class ReasonSchedule(
        val availableStart: String,
        val availableEnd: String
    ) : UnavailableReason()
}
