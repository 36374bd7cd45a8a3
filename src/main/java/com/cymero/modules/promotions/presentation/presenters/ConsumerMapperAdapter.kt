/*
 * Wraps a one-argument Kotlin function so it can act as an RxJava Consumer, whose accept drops the
 * result, or as a Function, whose apply returns the result after a cast chosen by kind.
 */
package com.cymero.modules.promotions.presentation.presenters

import io.reactivex.CompletableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1

// Exposes a Kotlin function as an RxJava consumer or mapper; kind picks the call site.
class ConsumerMapperAdapter(
    private val kind: Int,
    private val function: Function1<Any, Any>
) : Consumer<Any>, Function<Any, Any>
{
    override fun accept(value: Any) {
        // All branches invoke the function and drop its result; kinds not listed, such as 8, 12,
        // 15 or 25, reach else and do the same.
        when (kind) {
            0 -> function.invoke(value)
            1 -> function.invoke(value)
            2 -> function.invoke(value)
            3 -> function.invoke(value)
            4 -> function.invoke(value)
            5 -> function.invoke(value)
            6 -> function.invoke(value)
            7 -> function.invoke(value)
            9 -> function.invoke(value)
            10 -> function.invoke(value)
            11 -> function.invoke(value)
            13 -> function.invoke(value)
            14 -> function.invoke(value)
            16 -> function.invoke(value)
            17 -> function.invoke(value)
            18 -> function.invoke(value)
            19 -> function.invoke(value)
            20 -> function.invoke(value)
            21 -> function.invoke(value)
            22 -> function.invoke(value)
            23 -> function.invoke(value)
            24 -> function.invoke(value)
            26 -> function.invoke(value)
            27 -> function.invoke(value)
            28 -> function.invoke(value)
            else -> function.invoke(value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any {
        // Kinds 12 and 15 need a List result and every other kind a CompletableSource; for
        // example, kind 3 whose function returns a List fails the cast with ClassCastException.
        return when (kind) {
            8 -> function.invoke(value) as CompletableSource
            12 -> function.invoke(value) as List<*>
            15 -> function.invoke(value) as List<*>
            else -> function.invoke(value) as CompletableSource
        }
    }
}
