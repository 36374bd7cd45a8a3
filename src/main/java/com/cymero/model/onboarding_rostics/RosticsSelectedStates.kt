/*
 * Represents a choice between two parcelable singleton options, Delivery or ClickAndCollect, so
 * the selection can be stored in a Bundle.
 */
package com.cymero.model.onboarding_rostics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface RosticsSelectedStates : Parcelable {
    @Parcelize
    object Delivery : RosticsSelectedStates

    @Parcelize
    object ClickAndCollect : RosticsSelectedStates
}
