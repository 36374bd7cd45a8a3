/*
 * Parcelable holder for what the long-distance bottom sheet shows: title argument, distance text,
 * delivery-or-store mode, and the distance's color state and unit.
 */
package com.cymero.modules.long_distance_dialog.presentation.domain

import android.os.Parcelable
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class LongDistanceData(
    val titleDelivery: String,
    val distance: String,
    val isDelivery: Boolean,
    val distanceStates: DistanceStates,
    val distanceValue: DistanceValue
) : Parcelable
