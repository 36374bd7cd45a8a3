/*
 * Adapts one Kotlin lambda to RxJava 2 as an Rx Function or as a Consumer, with an integer kind
 * fixed at construction. In apply, kind chooses the type that the lambda's result is cast to
 * before it is returned as O. In accept, the lambda is only invoked and its result is discarded.
 * PushTokenRetryCallable builds instances with kinds 6 and 7.
 */
package com.cymero.domain.firebase

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * Adapter for Kotlin functions.
 *
 * @param kind selects the result type expected from [function] in [apply]
 * @param function [Function1] interface implementation
 */
class Function1Adapter<T, O>(
    val kind: Int,
    val function: Function1<T, O>,
) : Function<T, O>, Consumer<T> {
    /**
     * The final cast to O is erased and unchecked, so only the intermediate cast is verified at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: T & Any): O {
        // Each branch casts the result to a non-nullable type, so a wrong type or a null result
        // throws a ClassCastException or NullPointerException here. For example, kind 6 needs a
        // SingleSource, so a lambda that returns a String fails. Kinds that are not listed, such
        // as 3 or 14, fall through to the List cast.
        when (kind) {
            0 -> return function.invoke(p0) as SingleSource<*> as O
            1 -> return function.invoke(p0) as CompletableSource as O
            2 -> return function.invoke(p0) as CompletableSource as O
            5 -> return function.invoke(p0) as SingleSource<*> as O
            6 -> return function.invoke(p0) as SingleSource<*> as O
            7 -> return function.invoke(p0) as Publisher<*> as O
            8 -> return function.invoke(p0) as CompletableSource as O
            9 -> return function.invoke(p0) as Publisher<*> as O
            // Kind 10 is the only branch that expects a plain String result.
            10 -> return function.invoke(p0) as String as O
            11 -> return function.invoke(p0) as CompletableSource as O
            12 -> return function.invoke(p0) as SingleSource<*> as O
            13 -> return function.invoke(p0) as SingleSource<*> as O
            16 -> return function.invoke(p0) as SingleSource<*> as O
            18 -> return function.invoke(p0) as SingleSource<*> as O
            19 -> return function.invoke(p0) as SingleSource<*> as O
            21 -> return function.invoke(p0) as SingleSource<*> as O
            // Kind 22 expects a List, the same as the fallback branch.
            22 -> return function.invoke(p0) as List<*> as O
            23 -> return function.invoke(p0) as SingleSource<*> as O
            24 -> return function.invoke(p0) as SingleSource<*> as O
            25 -> return function.invoke(p0) as SingleSource<*> as O
            26 -> return function.invoke(p0) as SingleSource<*> as O
            27 -> return function.invoke(p0) as SingleSource<*> as O
            28 -> return function.invoke(p0) as SingleSource<*> as O
            else -> return function.invoke(p0) as List<*> as O
        }
    }

    override fun accept(t: T) {
        // Every branch, the fallback included, does the same thing, so kind does not change what
        // accept does.
        when (kind) {
            3, 4 -> {
                function.invoke(t)
            }

            14, 15 -> {
                function.invoke(t)
            }

            17 -> {
                function.invoke(t)
            }

            else -> {
                function.invoke(t)
            }
        }
    }
}
