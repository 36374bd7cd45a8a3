/*
 * Maps a distance to a colored bucket by returning the first enum whose closed range contains it,
 * so the shared bounds 1.5 and 5.0 fall into NEARBY and MEDIUM.
 */
package com.cymero.ui.view.selector

import androidx.annotation.ColorRes
import kotlin.ranges.ClosedFloatingPointRange
import ru.cymero.kfc_delivery.R

enum class DistanceStates(@ColorRes val colorResId: Int, val distanceInterval: ClosedFloatingPointRange<Double>) {
    NEARBY(R.color.green400, 0.0..1.5),
    MEDIUM(R.color.yellow, 1.5..5.0),
    LONG(R.color.red, 5.0..Double.MAX_VALUE);

    companion object {
        fun fromDistance(distance: Double): DistanceStates =
            values().first { it.distanceInterval.contains(distance) }
    }
}
