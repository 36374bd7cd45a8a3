/*
 * Wraps a one-argument Kotlin callback as an RxJava Consumer, so a subscriber can hand each
 * emitted value to it.
 */
package com.cymero.modules.promotions.presentation.presenters

import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

// Exposes a Kotlin callback as an RxJava consumer; kind picks the call site.
class ConsumerCallbackAdapter(
        private val kind: Int,
        private val function: Function1<Any, Unit>
) : Consumer<Any> {
    override fun accept(value: Any) {
        // Every branch, the else branch included, passes the value unchanged to the same function,
        // so the call made does not depend on kind, even for values outside 0 to 16; anything the
        // function throws comes out of accept.
        when (kind) {
            0 -> function.invoke(value)
            1 -> function.invoke(value)
            2 -> function.invoke(value)
            3 -> function.invoke(value)
            4 -> function.invoke(value)
            5 -> function.invoke(value)
            6 -> function.invoke(value)
            7 -> function.invoke(value)
            8 -> function.invoke(value)
            9 -> function.invoke(value)
            10 -> function.invoke(value)
            11 -> function.invoke(value)
            12 -> function.invoke(value)
            13 -> function.invoke(value)
            14 -> function.invoke(value)
            15 -> function.invoke(value)
            16 -> function.invoke(value)
            else -> function.invoke(value)
        }
    }
}
