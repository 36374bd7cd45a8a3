/*
 * Mutable property reference bound to one MapFragment that reads and writes its updateStoresAlert
 * through get and set.
 */
package com.cymero.ui.fragments.checkout.map

import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MapFragmentUpdateStoresAlertReference(
    fragment: MapFragment
) : MutablePropertyReference0Impl(
    fragment,
    MapFragment::class.java,
    "updateStoresAlert",
    "getUpdateStoresAlert()Landroidx/appcompat/app/AlertDialog;",
    0
) {

    override fun get(): Any? = (receiver as MapFragment).updateStoresAlert

    /**
     * The cast throws if the value is null or is not an AlertDialog.
     */
    override fun set(value: Any?) {
        (receiver as MapFragment).updateStoresAlert = value as AlertDialog
    }
}
