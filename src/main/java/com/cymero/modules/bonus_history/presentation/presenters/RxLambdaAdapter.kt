package com.cymero.modules.bonus_history.presentation.presenters

import com.cymero.data.interceptors.CompositeHandler
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to an Rx consumer or mapper; [type] identifies the call site.
 */
class RxLambdaAdapter<T, R : Any>(
    val type: Int,
    val function: (T) -> R,
) : Consumer<T>, Function<T, R> {

    override fun accept(value: T) {
        // As a Consumer the result of function is discarded.
        function(value)
    }

    override fun apply(t: T & Any): R {
        // As a Function the call goes through CompositeHandler.invokeChecked, which receives t for
        // both named parameters.
        return CompositeHandler.invokeChecked<R>(function, "\$tmp0", t, "p0", t)
    }

}
