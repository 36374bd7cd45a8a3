/*
 * Mutable property reference bound to one MapFragment that reads and writes its updateCitiesAlert
 * through get and set.
 */
package com.cymero.ui.fragments.checkout.map

import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MapFragmentUpdateCitiesAlertReference(
    fragment: MapFragment
) : MutablePropertyReference0Impl(
    fragment,
    MapFragment::class.java,
    "updateCitiesAlert",
    "getUpdateCitiesAlert()Landroidx/appcompat/app/AlertDialog;",
    0
) {

    override fun get(): Any? = (receiver as MapFragment).updateCitiesAlert

    /**
     * The cast throws if the value is null or is not an AlertDialog.
     */
    override fun set(value: Any?) {
        (receiver as MapFragment).updateCitiesAlert = value as AlertDialog
    }
}
