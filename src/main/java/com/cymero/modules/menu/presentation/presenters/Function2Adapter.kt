/*
 * Lets one two-argument Kotlin function act as an RxJava BiPredicate or BiFunction.
 */
package com.cymero.modules.menu.presentation.presenters

import io.reactivex.functions.BiFunction
import io.reactivex.functions.BiPredicate
import kotlin.jvm.functions.Function2

/** Adapts a two-argument Kotlin function to RxJava's BiPredicate and BiFunction. */
class Function2Adapter(val function: Function2<Any, Any, Any?>, val kind: Int) : BiPredicate<Any, Any>, BiFunction<Any, Any, Any> {
    /**
     * Both branches cast to Boolean the same way, so kind does not change the outcome.
     */
    override fun test(t1: Any, t2: Any): Boolean = when (kind) {
        0 -> {
                function(t1, t2) as Boolean
              }
        else -> function(t1, t2) as Boolean
    }

    /**
     * Ignores kind; the function must return a Pair.
     */
    override fun apply(t1: Any, t2: Any): Any = function(t1, t2) as Pair<*, *>
}
