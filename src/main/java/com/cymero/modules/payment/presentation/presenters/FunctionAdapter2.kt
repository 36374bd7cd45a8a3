package com.cymero.modules.payment.presentation.presenters

import io.reactivex.CompletableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Wraps a Kotlin function as an Rx Consumer, or as a Function producing a CompletableSource.
class FunctionAdapter2<T : Any>(val kind: Int, function2: Function1<T, Any?>) : Consumer<T>, Function<T, CompletableSource> {
    /**
     * Set from the constructor argument in init.
     */
    val function: Function1<T, Any?>
    override fun accept(p0: T) {
        function.invoke(p0)
    }

    override fun apply(p0: T): CompletableSource {
        // Unchecked cast: the wrapped function must return a CompletableSource when used as a
        // Function, or this throws ClassCastException.
        return function.invoke(p0) as CompletableSource
    }

    init {
        function = function2
    }
}
