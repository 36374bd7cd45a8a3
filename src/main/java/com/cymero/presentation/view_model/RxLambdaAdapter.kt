package com.cymero.presentation.view_model

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Adapts a Kotlin function to the Rx functional interfaces; every kind forwards the same way.
class RxLambdaAdapter<T : Any>(val kind: Int, val function: (T) -> Any?) :
    Consumer<T>, Predicate<T>, Function<T, Pair<*, *>> {
    override fun test(t: T): Boolean {
        // Throws unless the function returns a non-null Boolean.
        return function(t) as Boolean
    }

    override fun accept(t: T) {
        function(t)
    }

    override fun apply(t: T): Pair<*, *> {
        // The cast fails unless the function returns a non-null Pair.
        return function(t) as Pair<*, *>;
    }

}
