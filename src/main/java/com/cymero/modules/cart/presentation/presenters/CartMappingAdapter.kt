/*
 * Wraps a Kotlin Function1 so one lambda can serve as either an RxJava Consumer or an RxJava
 * Function. Both methods run the same function on the incoming value. accept is used for side
 * effects and discards the returned value, while apply passes it on to the next operator, so kind
 * never changes the outcome.
 */
package com.cymero.modules.cart.presentation.presenters

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1

// Every kind simply forwards the value to the wrapped function.
class CartMappingAdapter(
        val kind: Int,
        val function: Function1<Any?, Any?>
) : Consumer<Any?>, Function<Any?, Any?> {

    /**
     * Kind 17 is not listed and falls to else, which makes the identical call, so any Int kind
     * behaves the same way here.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> function(value)
            1 -> function(value)
            2 -> function(value)
            3 -> function(value)
            4 -> function(value)
            5 -> function(value)
            6 -> function(value)
            7 -> function(value)
            8 -> function(value)
            9 -> function(value)
            10 -> function(value)
            11 -> function(value)
            12 -> function(value)
            13 -> function(value)
            14 -> function(value)
            15 -> function(value)
            16 -> function(value)
            18 -> function(value)
            19 -> function(value)
            20 -> function(value)
            21 -> function(value)
            22 -> function(value)
            23 -> function(value)
            24 -> function(value)
            25 -> function(value)
            26 -> function(value)
            else -> function(value)
        }
    }

    /**
     * Kinds 17 and 27 are matched explicitly, yet they and every other kind return the wrapped
     * function's result unchanged.
     */
    override fun apply(value: Any): Any? {
        return when (kind) {
            17 -> function(value)
            27 -> function(value)
            else -> function(value)
        }
    }
}
