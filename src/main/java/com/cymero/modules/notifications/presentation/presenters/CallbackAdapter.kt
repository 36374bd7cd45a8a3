package com.cymero.modules.notifications.presentation.presenters

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlin.jvm.functions.Function1

// Shared Rx callback wrapper: whatever the kind, every callback forwards to [function].
class CallbackAdapter<T : Any, R : Any>(val kind: Int, val function: Function1<T, R>) :
    Predicate<T>, Function<T, R>, Consumer<T> {
    /**
     * Only valid when R is Boolean; any other result type makes this cast throw
     * ClassCastException.
     */
    override fun test(t: T): Boolean = function.invoke(t) as Boolean

    override fun apply(t: T): R = function.invoke(t)

    /**
     * The result of function is discarded here, since a Consumer returns nothing.
     */
    override fun accept(t: T) {
        function.invoke(t)
    }
}
