package com.cymero.modules.galvenor.data.repositories

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to RxJava's [Function] and [Consumer]; [kind] tells the call sites apart.
 */
class Function1Adapter(
    val kind: Int,
    val function: (Any?) -> Any?
) : Function<Any, Any?>, Consumer<Any?> {

    /**
     * Consumer use discards the function's result.
     */
    override fun accept(value: Any?) {
        function(value)
    }

    /**
     * Function use returns the result, which may be null.
     */
    override fun apply(value: Any): Any? = function(value)
}
