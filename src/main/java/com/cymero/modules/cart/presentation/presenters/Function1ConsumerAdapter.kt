/*
 * Wraps one Kotlin one-argument function so a single object can be passed where Rx expects a
 * Consumer, Predicate or Function. The three entry points share only the function and kind, and
 * none of them keeps state between calls. accept has no real dependence on kind. test and apply go
 * through CompositeHandler.invokeChecked and then cast its result, so the function must return the
 * type the chosen entry point expects.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.data.interceptors.CompositeHandler
import io.reactivex.CompletableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Adapts a one-argument Kotlin function to Rx; kind selects the call site and the result type it expects.
class Function1ConsumerAdapter(val kind: Int, val function: Function1<Any, Any?>) : Consumer<Any>, Predicate<Any>, Function<Any, Any> {
    /**
     * Returns the invokeChecked result cast to Boolean. A null or non-Boolean result makes the
     * cast throw, so the Rx chain gets an exception rather than a false.
     */
    override fun test(p0: Any): Boolean {
        return CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0) as Boolean
    }

    /**
     * Every branch, including else, invokes the function and drops its return value, so every kind
     * value behaves the same. No cast is made here, so the function may return anything, including
     * null.
     */
    override fun accept(p0: Any) {
        when (kind) {
            0 -> {
                function.invoke(p0)
                return
            }
            3 -> {
                function.invoke(p0)
                return
            }
            4 -> {
                function.invoke(p0)
                return
            }
            5 -> {
                function.invoke(p0)
                return
            }
            6 -> {
                function.invoke(p0)
                return
            }
            7 -> {
                function.invoke(p0)
                return
            }
            8 -> {
                function.invoke(p0)
                return
            }
            9 -> {
                function.invoke(p0)
                return
            }
            10 -> {
                function.invoke(p0)
                return
            }
            11 -> {
                function.invoke(p0)
                return
            }
            12 -> {
                function.invoke(p0)
                return
            }
            13 -> {
                function.invoke(p0)
                return
            }
            15 -> {
                function.invoke(p0)
                return
            }
            16 -> {
                function.invoke(p0)
                return
            }
            17 -> {
                function.invoke(p0)
                return
            }
            18 -> {
                function.invoke(p0)
                return
            }
            19 -> {
                function.invoke(p0)
                return
            }
            20 -> {
                function.invoke(p0)
                return
            }
            21 -> {
                function.invoke(p0)
                return
            }
            23 -> {
                function.invoke(p0)
                return
            }
            24 -> {
                function.invoke(p0)
                return
            }
            25 -> {
                function.invoke(p0)
                return
            }
            26 -> {
                function.invoke(p0)
                return
            }
            27 -> {
                function.invoke(p0)
                return
            }
            28 -> {
                function.invoke(p0)
                return
            }
            else -> {
                function.invoke(p0)
                return
            }
        }
    }

    /**
     * Chooses the expected result type by kind. Kind 2 must yield a List, and 14 and every other
     * kind must yield a CompletableSource. Only the runtime class is checked: the List element
     * type is erased and not verified.
     */
    override fun apply(p0: Any): Any {
        return when (kind) {
            2 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0) as List<*>
            14 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0) as CompletableSource
            else -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0) as CompletableSource
        }
    }
}
