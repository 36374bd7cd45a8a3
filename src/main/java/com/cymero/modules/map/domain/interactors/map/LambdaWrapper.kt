/*
 * Wraps one untyped Kotlin function so that a single object can be handed to RxJava as a Consumer,
 * a Function or a Predicate. accept calls the function directly and drops its result. apply and
 * test pass the function, two labels and the element to CompositeHandler.invokeChecked and return
 * what that call gives back; test first casts it to Boolean. The kind number picks a branch in
 * accept and apply, but every branch makes the same call, so what the wrapper does depends only on
 * the wrapped function.
 */
package com.cymero.modules.map.domain.interactors.map

import com.cymero.data.interceptors.CompositeHandler
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Adapts a Kotlin function to the RxJava functional interfaces used by the map and store
 * selection interactors; [kind] tells which call site the wrapper belongs to.
 */
class LambdaWrapper(
    val kind: Int,
    val function: Function1<Any?, Any?>,
) : Consumer<Any?>,
    Function<Any?, Any?>,
    Predicate<Any?> {

    /**
     * kind is not read here. t is declared non-null, so a null argument coming from the Java side
     * fails Kotlin's parameter check before the function runs.
     */
    override fun test(t: Any): Boolean {
        // The value from invokeChecked must be a Boolean; any other value, null included, makes
        // the cast throw.
        return CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as Boolean
    }

    /**
     * Every kind, listed or not, invokes the function the same way.
     */
    override fun accept(t: Any?) {
        val function = function
        // Kinds 10 to 14, 20 and 21 have no branch here, so they fall to else, which calls the
        // function once like every listed kind.
        when (this.kind) {
            0 -> {
                function.invoke(t)
            }

            1 -> {
                function.invoke(t)
            }

            2 -> {
                function.invoke(t)
            }

            3 -> {
                function.invoke(t)
            }

            4 -> {
                function.invoke(t)
            }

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

            else -> {
                function.invoke(t)
            }
        }
    }

    /**
     * Results are passed back unchanged for every kind.
     */
    override fun apply(t: Any): Any? {
        val function = function
        // Kinds outside 10 to 13, 20 and 21 reach else. In every case the result of invokeChecked
        // is returned as it is, null included, without any cast.
        return when (kind) {
            10 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            11 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            12 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            13 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            20 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            21 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }

            else -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
        }
    }
}
