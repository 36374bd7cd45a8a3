/*
 * Wraps one untyped Kotlin function so that RxJava can use it either as a mapping Function or as a
 * Consumer. apply sends the function, two labels and the element to CompositeHandler.invokeChecked
 * and returns that call's result. accept invokes the function directly and drops its result.
 * Unlike the other two wrappers in this package it implements no Predicate, and the kind number
 * never changes which call is made.
 */
package com.cymero.modules.map.domain.interactors.map

import com.cymero.data.interceptors.CompositeHandler
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to the RxJava functional interfaces used by the store selection
 * interactor and the map presenters; [kind] tells which call site the wrapper belongs to.
 */
class PresenterLambdaWrapper(
    val kind: Int,
    val function: Function1<Any?, Any?>,
) : Function<Any?, Any?>, Consumer<Any?> {

    /**
     * Every kind applies the function and returns its result unchanged.
     */
    override fun apply(t: Any): Any? {
        // Kinds 0 to 3 are listed and 4 and above reach else. The element is typed non-null, so a
        // null argument fails Kotlin's parameter check before invokeChecked runs.
        return when (kind) {
            0 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            1 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            2 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            3 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            else -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
        }
    }

    /**
     * Every branch invokes the function with the element and ignores its result.
     */
    override fun accept(t: Any?) {
        // The listed kinds run from 5 to 28, so kinds 0 to 4, which take in the ones apply lists,
        // go to else. The function is called once with the element either way, and null elements
        // are accepted because t is nullable here.
        when (kind) {
            5 -> {
                function.invoke(t)
            }

            6 -> {
                function.invoke(t)
            }

            7 -> {
                function.invoke(t)
            }

            8 -> {
                function.invoke(t)
            }

            9 -> {
                function.invoke(t)
            }

            10 -> {
                function.invoke(t)
            }

            11 -> {
                function.invoke(t)
            }

            12 -> {
                function.invoke(t)
            }

            13 -> {
                function.invoke(t)
            }

            14 -> {
                function.invoke(t)
            }

            15 -> {
                function.invoke(t)
            }

            16 -> {
                function.invoke(t)
            }

            17 -> {
                function.invoke(t)
            }

            18 -> {
                function.invoke(t)
            }

            19 -> {
                function.invoke(t)
            }

            20 -> {
                function.invoke(t)
            }

            21 -> {
                function.invoke(t)
            }

            22 -> {
                function.invoke(t)
            }

            23 -> {
                function.invoke(t)
            }

            24 -> {
                function.invoke(t)
            }

            25 -> {
                function.invoke(t)
            }

            26 -> {
                function.invoke(t)
            }

            27 -> {
                function.invoke(t)
            }

            28 -> {
                function.invoke(t)
            }

            else -> {
                function.invoke(t)
            }
        }
    }
}
