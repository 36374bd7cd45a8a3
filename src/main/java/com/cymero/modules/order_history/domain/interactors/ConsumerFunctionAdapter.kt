/*
 * Adapts one Kotlin function of one argument so RxJava can use it either as a Consumer, through
 * accept, or as a mapping Function, through apply. The integer kind, fixed at construction,
 * decides inside apply which type the callback's result is cast to before it goes back into the
 * stream. Both members share the same callback, so one instance can serve either role, and nothing
 * else is kept between calls.
 */
package com.cymero.modules.order_history.domain.interactors

import com.cymero.data.interceptors.CompositeHandler
import com.cymero.model.CustomStates
import com.cymero.model.order_history.Order
import com.cymero.modules.order_status.domain.interactors.OrderAction
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Wraps a Kotlin function as an RxJava Consumer or Function; [kind] selects the call site.
class ConsumerFunctionAdapter(
    val kind: Int,
    val callback: Function1<Any?, Any?>
) : Consumer<Any>, Function<Any, Any> {

    /**
     * Passes callback and the item t, with the fixed labels "$tmp0" and "p0", to
     * CompositeHandler.invokeChecked, then casts what comes back according to kind. A result of
     * any other type makes the cast throw inside the Rx operator, and the stream then ends with
     * that error.
     */
    override fun apply(t: Any): Any {
        return when (kind) {
            // Kinds 6 and 11 share the SingleSource cast, and kinds 8, 9, 10, 13, 14, 16 and 17
            // share the CompletableSource cast.
            6 -> {
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as SingleSource<*>
            }
            7 -> {
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as CustomStates<*>
            }
            8 -> {
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as CompletableSource
            }
            9 -> {
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as CompletableSource
            }
            10 -> {
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as CompletableSource
            }
            11 -> {
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as SingleSource<*>
            }
            12 -> {
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as Order
            }
            13 -> {
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as CompletableSource
            }
            14 -> {
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as CompletableSource
            }
            15 -> {
                val function = callback
                // Boolean is a non-null type here, so a null result throws instead of passing
                // through as a value.
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as Boolean
            }
            16 -> {
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as CompletableSource
            }
            17 -> {
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as CompletableSource
            }
            else -> {
                // Any kind without its own branch, such as 0 through 5 or 18 and above, lands here
                // and must yield an UpdateOrderDataAction.
                val function = callback
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as OrderAction.UpdateOrderDataAction
            }
        }
    }

    /**
     * Every branch, the else included, calls callback(t) once and drops its result, so kind does
     * not change what accept does. Kind 20 and any value not listed reach the else branch.
     */
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                callback(t)
            }
            1 -> {
                callback(t)
            }
            2 -> {
                callback(t)
            }
            3 -> {
                callback(t)
            }
            4 -> {
                callback(t)
            }
            5 -> {
                callback(t)
            }
            18 -> {
                callback(t)
            }
            19 -> {
                callback(t)
            }
            21 -> {
                callback(t)
            }
            22 -> {
                callback(t)
            }
            23 -> {
                callback(t)
            }
            24 -> {
                callback(t)
            }
            25 -> {
                callback(t)
            }
            26 -> {
                callback(t)
            }
            27 -> {
                callback(t)
            }
            28 -> {
                callback(t)
            }
            else -> {
                callback(t)
            }
        }
    }
}
