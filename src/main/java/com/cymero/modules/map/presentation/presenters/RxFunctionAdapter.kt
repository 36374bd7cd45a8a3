/*
 * Wraps one lambda so it can serve both as an RxJava Consumer and as a Function. As a Consumer it
 * runs the lambda and drops the result, and as a Function it returns the result cast to
 * SingleSource.
 */
package com.cymero.modules.map.presentation.presenters

import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class RxFunctionAdapter(
    private val id: Int,
    private val function: (Any?) -> Any?
) : Consumer<Any?>, Function<Any?, Any?> {

    override fun accept(value: Any?) {
        function(value)
    }

    override fun apply(value: Any): Any? {
        // A result that is not a SingleSource, null included, makes this cast throw.
        return function(value) as SingleSource<*>
    }
}
