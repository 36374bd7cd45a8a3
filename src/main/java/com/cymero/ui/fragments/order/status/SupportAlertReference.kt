/*
 * Writable property reference bound to one fragment, so its supportAlert dialog can be read or
 * replaced through the reference.
 */
package com.cymero.ui.fragments.order.status

import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class SupportAlertReference(fragment: OrderStatusFragment) :
    MutablePropertyReference0Impl(fragment, OrderStatusFragment::class.java, "supportAlert", "getSupportAlert()Landroidx/appcompat/app/AlertDialog;", 0) {

    override fun get(): Any? {
        return (receiver as OrderStatusFragment).supportAlert
    }

    /**
     * The cast to AlertDialog makes null or any other type throw instead of being stored.
     */
    override fun set(value: Any?) {
        (receiver as OrderStatusFragment).supportAlert = value as AlertDialog
    }
}
