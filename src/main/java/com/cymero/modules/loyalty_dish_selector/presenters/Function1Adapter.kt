/*
 * Wraps one Kotlin lambda so it can be passed as an RxJava Consumer, Predicate or Function; each
 * interface method invokes the lambda and casts its result.
 */
package com.cymero.modules.loyalty_dish_selector.presenters

import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class Function1Adapter(
    val kind: Int,
    val function: Function1<Any?, Any>
) : Consumer<Any?>, Predicate<Any>, Function<Any, Any> {

    override fun accept(p0: Any?) {
        function.invoke(p0)
    }

    override fun test(p0: Any): Boolean {
        return function.invoke(p0) as Boolean
    }

    override fun apply(p0: Any): Any {
        // kind picks the cast: 3 expects Int, 8, 11 and 12 expect a SingleSource, and any other
        // value expects a List; a result of another type throws ClassCastException.
        return when (kind) {
            3 -> function.invoke(p0) as Int
            11, 12, 8 -> function.invoke(p0) as SingleSource<*>
            else -> function.invoke(p0) as List<*>
        }
    }
}
