/*
 * Wraps one untyped Kotlin function for RxJava as a Function, a Predicate or a Consumer. It covers
 * the same three roles as LambdaWrapper but uses its own numbering of kinds. apply and test hand
 * the function, the labels and the element (passed twice) to CompositeHandler.invokeChecked and
 * return its result, and test casts that result to Boolean. accept calls the function directly and
 * discards the result. In each method the when on kind chooses between branches that make
 * identical calls, so an instance behaves the same whatever its kind.
 */
package com.cymero.modules.map.domain.interactors.map

import com.cymero.data.interceptors.CompositeHandler
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Adapts a Kotlin function to the RxJava functional interfaces used by the map interactors;
 * [kind] tells which call site the wrapper belongs to.
 */
class MapLambdaWrapper(
    val kind: Int,
    val function: Function1<Any?, Any?>,
) : Function<Any?, Any?>, Predicate<Any?>, Consumer<Any?> {

    /**
     * t is declared non-null here and in apply, so a null coming from the Java side is rejected by
     * Kotlin's parameter check before invokeChecked is reached.
     */
    override fun test(t: Any): Boolean {
        val function = function
        // An unlisted kind tests like kinds 2 and 15.
        return when (kind) {
            2 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as Boolean
            }
            15 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as Boolean
            }
            else -> {
                // For every kind, a result that is null or not a Boolean makes the as Boolean cast
                // throw.
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t) as Boolean
            }
        }
    }

    override fun accept(t: Any?) {
        val function = function
        // Only kinds 20 to 27 are listed. Any other kind, such as 0, lands in else and still calls
        // the function exactly once.
        when (kind) {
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
            else -> {
                function.invoke(t)
            }
        }
    }

    /**
     * All kinds apply the function through invokeChecked with the same labels and return its
     * result unchanged.
     */
    override fun apply(t: Any): Any? {
        val function = function
        // Kinds 2 and 15 are the two numbers that test lists, and they are the only values from 0
        // to 18 missing here. Like 19 and above, they fall to else and get the same call.
        return when (kind) {
            0 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            1 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            3 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            4 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            5 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            6 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            7 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            8 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            9 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            10 -> CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            11 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            12 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            13 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            14 -> {
                CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            }
            16 -> CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            17 -> CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            18 -> CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
            else -> CompositeHandler.invokeChecked(function, "\$tmp0", t, "p0", t)
        }
    }
}
