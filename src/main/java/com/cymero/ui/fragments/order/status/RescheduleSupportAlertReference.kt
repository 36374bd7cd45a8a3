/*
 * Writable property reference bound to one fragment, through which its rescheduleSupportAlert
 * dialog can be read or replaced.
 */
package com.cymero.ui.fragments.order.status

import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class RescheduleSupportAlertReference(fragment: OrderStatusFragment) :
    MutablePropertyReference0Impl(fragment, OrderStatusFragment::class.java, "rescheduleSupportAlert", "getRescheduleSupportAlert()Landroidx/appcompat/app/AlertDialog;", 0) {
    override fun get(): Any? {
        return (receiver as OrderStatusFragment).rescheduleSupportAlert
    }

    /**
     * Because of the cast to AlertDialog, null or a value of another type throws here rather than
     * clearing or replacing the property.
     */
    override fun set(value: Any?) {
        (receiver as OrderStatusFragment).rescheduleSupportAlert = value as AlertDialog
    }
}
