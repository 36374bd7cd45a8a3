package com.cymero.domain.interactors.recommendations

import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * KotlinFunctionAdapter lets a Kotlin lambda be used as an RxJava 2 [Function], [Consumer] or
 * [Predicate], or as a GMS Task [OnSuccessListener].
 *
 * @param kind Identifies the wrapped lambda
 * @param function Kotlin lambda to wrap
 */
class KotlinFunctionAdapter(
    val kind: Int,
    val function: Function1<Any?, Any?>
): Function<Any, Any?>,
    Consumer<Any?>, Predicate<Any>, OnSuccessListener<Any?> {

    /**
     * Passes the argument through unchanged and returns whatever the lambda returns, which may be
     * null.
     */
    override fun apply(p0: Any): Any? {
        return function(p0)
    }

    override fun test(p0: Any): Boolean {
        // Throws ClassCastException if the lambda returns anything but a non-null Boolean.
        return function(p0) as Boolean
    }

    /**
     * The lambda's return value is discarded here and in onSuccess.
     */
    override fun accept(p0: Any?) {
        function(p0)
    }

    override fun onSuccess(p0: Any?) {
        function(p0)
    }
}
