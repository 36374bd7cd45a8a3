/*
 * Lets RxJava call an untyped Kotlin function as a Function or BiFunction, casting f and its
 * result unchecked.
 */
package com.cymero.modules.product.presentation.presenters

import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

/** Adapts a Kotlin one- or two-argument function to RxJava's [Function] and [BiFunction]. */
class FunctionAdapter2(val f: kotlin.Function<*>) : Function<Any, Any>, BiFunction<Any, Any, Any> {
    @Throws(Exception::class)
    override fun apply(p0: Any): SingleSource<*> {
        // Throws ClassCastException unless f is a Function1 returning a SingleSource.
        return (f as Function1<Any, Any?>)(p0) as SingleSource<*>
    }

    @Throws(Exception::class)
    override fun apply(t1: Any, t2: Any): Pair<*, *> {
        // Likewise needs a Function2 returning a Pair.
        return (f as Function2<Any, Any, Any?>)(t1, t2) as Pair<*, *>
    }
}
