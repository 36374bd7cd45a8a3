/*
 * Adapts one Kotlin Function1 to RxJava's Consumer and Function interfaces, so the same lambda can
 * be passed to subscribe-style or map-style operators. The kind number fixed at construction picks
 * a branch in each method, but the outcome is the same for every kind: accept calls the function
 * and drops its return value, while apply returns it.
 */
package com.cymero.modules.cart.presentation.presenters

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1

// Every kind simply forwards the value to the wrapped function.
class CartFunctionAdapter(
        val kind: Int,
        val function: Function1<Any?, Any?>
) : Consumer<Any?>, Function<Any?, Any?> {

    /**
     * Kinds absent from the list, such as 16 or 27, reach the else branch, which makes the same
     * call; a null value is passed through to the function unchanged.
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
            17 -> function(value)
            18 -> function(value)
            19 -> function(value)
            20 -> function(value)
            21 -> function(value)
            22 -> function(value)
            23 -> function(value)
            24 -> function(value)
            25 -> function(value)
            26 -> function(value)
            28 -> function(value)
            else -> function(value)
        }
    }

    /**
     * RxJava supplies a non-null item here; whatever the wrapped function returns, including null,
     * is handed back as the mapped result.
     */
    override fun apply(value: Any): Any? {
        return when (kind) {
            16 -> function(value)
            else -> function(value)
        }
    }
}
