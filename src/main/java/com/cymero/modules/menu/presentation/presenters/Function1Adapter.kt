/*
 * Lets one single-argument Kotlin function be passed to RxJava wherever a Consumer or a Function
 * is expected, with kind fixed by the creator. As a Consumer, every kind calls the function with
 * the value and drops its result. As a Function, kind decides only which type the result is cast
 * to before it is returned.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.model.specialPromotions.MenuBannerStatus
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1

/** Adapts a one-argument Kotlin function to RxJava's Consumer and Function. */
class Function1Adapter(val kind: Int, val function: Function1<Any?, out Any>) : Consumer<Any?>, Function<Any?, Any?> {
    override fun accept(t: Any?) {
        // Every branch, else included, makes the same call, so kind does not change what accept
        // does.
        when (kind) {
            0 -> function(t)
            1 -> function(t)
            2 -> function(t)
            3 -> function(t)
            4,
            5 -> function(t)
            6 -> function(t)
            7 -> function(t)
            8 -> function(t)
            9 -> function(t)
            10 -> function(t)
            11 -> function(t)
            12 -> function(t)
            13 -> function(t)
            14 -> function(t)
            15,
            16 -> function(t)
            17 -> function(t)
            18 -> function(t)
            19 -> function(t)
            20 -> function(t)
            21,
            22 -> function(t)
            23 -> function(t)
            24 -> function(t)
            25,
            26 -> function(t)
            27 -> function(t)
            else -> function(t)
        }
    }

    /**
     * Kinds 12, 13, 17 and 25 must yield a SingleSource, 26 a MenuBannerStatus, and any other kind
     * a Pair. A null or differently typed result throws on the cast, and inside an RxJava operator
     * that arrives as an error signal.
     */
    override fun apply(t: Any): Any? = when (kind) {
        12 -> function(t) as SingleSource<*>
        13 -> function(t) as SingleSource<*>
        17 -> function(t) as SingleSource<*>
        25 -> function(t) as SingleSource<*>
        26 -> function(t) as MenuBannerStatus
        else -> function(t) as Pair<*, *>
    }
}
