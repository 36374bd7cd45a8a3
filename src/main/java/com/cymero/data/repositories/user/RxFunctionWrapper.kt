/*
 * Wraps a Kotlin one-argument function so it can be handed to RxJava either as a mapping Function
 * or as a side-effect Consumer. The integer index is stored alongside the function, but in the
 * code shown each value of it leads to the same call, so two wrappers with different indexes
 * behave alike. Mapping goes through CompositeHandler.invokeChecked with the function and the
 * element, while consuming calls the function directly and drops what it returns.
 */
package com.cymero.data.repositories.user

import com.cymero.data.interceptors.CompositeHandler
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to RxJava's [Function] and [Consumer]; [index] tells the call sites apart.
 */
class RxFunctionWrapper(val index: Int, val function: Function1<Any?, Any>) : Function<Any?, Any?>, Consumer<Any?> {

    /**
     * The when lists indexes 0 to 17 and 20 to 27 and sends the rest to else, yet every branch
     * makes the identical call, passing the function and the element along with the names used for
     * them. Whatever invokeChecked returns becomes the mapped element. Example: a wrapper with
     * index 5 and one with index 99 both return invokeChecked(function, ..., p0, ..., p0) for the
     * same p0.
     */
    override fun apply(p0: Any): Any {
        return when (index) {
            0 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            1 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            2 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            3 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            4 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            5 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            6 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            7 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            8 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            9 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            10 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            11 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            12 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            13 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            14 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            15 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            16 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            17 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            20 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            21 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            22 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            23 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            24 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            25 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            26 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            27 -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
            else -> CompositeHandler.invokeChecked(function, "\$tmp0", p0, "p0", p0)
        }
    }

    /**
     * Indexes 18 and 19 are picked out, but they and the else branch all just call the function on
     * t and ignore its result. A null t reaches the function unchanged, since no branch checks it.
     */
    override fun accept(t: Any?) {
        when (index) {
            18 -> function(t)
            19 -> function(t)
            else -> function(t)
        }
    }
}
