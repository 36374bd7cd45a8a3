/*
 * Writable property reference bound to one fragment, so code holding it can read or replace that
 * fragment's cancelAlert dialog without touching the fragment directly.
 */
package com.cymero.ui.fragments.order.status

import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class CancelAlertReference(fragment: OrderStatusFragment) :
    MutablePropertyReference0Impl(fragment, OrderStatusFragment::class.java, "cancelAlert", "getCancelAlert()Landroidx/appcompat/app/AlertDialog;", 0) {
    override fun get(): Any? {
        return (receiver as OrderStatusFragment).cancelAlert
    }

    /**
     * The value is cast to AlertDialog, so setting null or any other type throws instead of being
     * stored.
     */
    override fun set(value: Any?) {
        (receiver as OrderStatusFragment).cancelAlert = value as AlertDialog
    }
}
