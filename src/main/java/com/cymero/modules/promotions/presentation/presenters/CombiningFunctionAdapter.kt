/*
 * Lets one stored Kotlin function act as an RxJava BiFunction or Function4 combiner, passing the
 * incoming values straight through to it.
 */
package com.cymero.modules.promotions.presentation.presenters

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import kotlin.Function
import kotlin.jvm.functions.Function2

// Exposes a Kotlin function as an RxJava combiner; kind picks the call site and its result type.
class CombiningFunctionAdapter(
    private val function: Function<*>,
    private val kind: Int
) : BiFunction<Any, Any, Any>, Function4<Any, Any, Any, Any, Any>
{
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any, u: Any): Any {
        // Kind 0 treats the function as returning a Pair; any other kind treats it as returning a
        // List.
        return when (kind) {
            0 -> (function as Function2<Any, Any, Pair<*, *>>).invoke(t, u)
            else -> (function as Function2<Any, Any, List<*>>).invoke(t, u) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any): Any {
        return (function as kotlin.jvm.functions.Function4<Any, Any, Any, Any, List<*>>).invoke(t1, t2, t3, t4)
    }
}
