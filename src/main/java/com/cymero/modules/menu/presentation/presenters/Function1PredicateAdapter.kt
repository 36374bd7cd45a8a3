/*
 * Lets one single-argument Kotlin function act as an RxJava Function, Consumer or Predicate, with
 * kind set by the creator. test and accept ignore kind. Only apply uses it, to pick the result
 * type.
 */
package com.cymero.modules.menu.presentation.presenters

import com.cymero.model.specialPromotions.LadderStatus
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlin.jvm.functions.Function1

/** Adapts a one-argument Kotlin function to RxJava's Function, Consumer and Predicate. */
class Function1PredicateAdapter(val kind: Int, val function: Function1<Any?, out Any?>) : Function<Any?, Any?>, Consumer<Any?>, Predicate<Any?> {
    /**
     * The function must return a non-null Boolean, otherwise the cast throws.
     */
    override fun test(t: Any): Boolean = function(t) as Boolean

    override fun accept(t: Any?) {
        // All branches make the same call and discard the result.
        when (kind) {
            0,
            1,
            2,
            3,
            4,
            5 -> function(t)
            6 -> function(t)
            7 -> function(t)
            8 -> function(t)
            9 -> function(t)
            10,
            11 -> function(t)
            12 -> function(t)
            13 -> function(t)
            14 -> function(t)
            15,
            16 -> function(t)
            17 -> function(t)
            18,
            19 -> function(t)
            20,
            21 -> function(t)
            22,
            23 -> function(t)
            24 -> function(t)
            25 -> function(t)
            26 -> function(t)
            27 -> function(t)
            28 -> function(t)
            else -> function(t)
        }
    }

    /**
     * Kind 0 must yield CartData, 1 FullMenuData, 14 LadderStatus and any other kind an Int. A
     * null result also fails, because each target type is non-null.
     */
    override fun apply(t: Any): Any? = when (kind) {
        0 -> function(t) as MenuPresenterHelper.CartData
        1 -> function(t) as MenuPresenterHelper.FullMenuData
        14 -> function(t) as LadderStatus
        else -> function(t) as Int
    }
}
