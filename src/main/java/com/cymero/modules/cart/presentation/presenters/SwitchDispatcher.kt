/*
 * Wraps one lambda as both an RxJava Consumer and an RxJava Function. accept calls the callback
 * and discards its result. apply runs the callback through CompositeHandler.invokeChecked and
 * casts the result to the type chosen by the case index.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.data.interceptors.CompositeHandler
import com.cymero.model.SupportOptional
import com.cymero.model.user.KfcUser
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class SwitchDispatcher(private val caseIndex: Int, private val callback: (Any?) -> Any?) : Consumer<Any?>, Function<Any?, Any?> {
    override fun accept(p0: Any?) {
        callback(p0)
    }
    override fun apply(p0: Any): Any? {
        // Indexes not listed use the same SingleSource cast as index 6. The nullable casts let
        // null through but throw ClassCastException when the result has a different type.
        val rv = when (caseIndex) {
            19 -> CompositeHandler.invokeChecked(callback, "\$tmp0", p0, "p0", p0) as CompletableSource?
            26 -> CompositeHandler.invokeChecked(callback, "\$tmp0", p0, "p0", p0) as KfcUser?
            15 -> CompositeHandler.invokeChecked(callback, "\$tmp0", p0, "p0", p0) as SupportOptional<*>?
            6 -> CompositeHandler.invokeChecked(callback, "\$tmp0", p0, "p0", p0) as SingleSource<*>?
            else -> CompositeHandler.invokeChecked(callback, "\$tmp0", p0, "p0", p0) as SingleSource<*>?
        }
        return rv
    }
}
