/*
 * Wraps one Kotlin lambda so RxJava can use it both as a Consumer and as a Function. accept runs
 * the lambda for its side effect only. apply passes the argument through
 * CompositeHandler.invokeChecked together with cb and casts the result to the type fixed by kind.
 */
package com.cymero.modules.order_status.domain.interactors

import com.cymero.data.interceptors.CompositeHandler
import com.cymero.model.cart.cities.CityModel
import com.cymero.model.cart.payment.PaymentMethodData
import com.cymero.model.payment.CheckoutModel
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.Pair

// Adapts a Kotlin function to RxJava; kind selects the expected result type of apply.
class CallbackDispatcher(
    private val kind: Int,
    private val cb: Function1<Any?, Any?>,
) : Consumer<Any?>, Function<Any?, Any?> {
    /**
     * Whatever cb returns is dropped here, and kind has no effect on this path.
     */
    override fun accept(p0: Any?) {
        cb(p0)
    }
    /**
     * Every branch makes the same call and differs only in its cast, so a result of the wrong type
     * throws at the cast. For example, kind 28 must yield a CityModel, and any kind not listed
     * must yield a Long.
     */
    override fun apply(p0: Any): Any? = when (kind) {
        17 -> {
            CompositeHandler.invokeChecked(cb, "\$tmp0", p0, "p0", p0) as CheckoutModel
        }
        21 -> {
            CompositeHandler.invokeChecked(cb, "\$tmp0", p0, "p0", p0) as Unit
        }
        25 -> CompositeHandler.invokeChecked(cb, "\$tmp0", p0, "p0", p0) as PaymentMethodData
        27 -> {
            CompositeHandler.invokeChecked(cb, "\$tmp0", p0, "p0", p0) as Pair<*, *>
        }
        28 -> {
            CompositeHandler.invokeChecked(cb, "\$tmp0", p0, "p0", p0) as CityModel
        }
        3 -> {
            CompositeHandler.invokeChecked(cb, "\$tmp0", p0, "p0", p0) as SingleSource<*>
        }
        16,
        18,
        19,
        20,
        22,
        23,
        -> {
            CompositeHandler.invokeChecked(cb, "\$tmp0", p0, "p0", p0) as SingleSource<*>
        }
        26 -> CompositeHandler.invokeChecked(cb, "\$tmp0", p0, "p0", p0) as SingleSource<*>
        else -> {
            CompositeHandler.invokeChecked(cb, "\$tmp0", p0, "p0", p0) as Long
        }
    }
}
