/*
 * Wraps one Kotlin function so Rx can use it as a Predicate, Function or Consumer. test casts the
 * result to Boolean. apply throws NullPointerException when the function returns null. accept
 * ignores the result.
 */
package com.cymero.modules.cart.domain.interactors.payment_methods

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlin.jvm.functions.Function1

// Позволяет использовать одну функцию как Predicate, Function или Consumer из Rx
class RxFunction1Adapter(val kind: Int, val function: Function1<Any?, Any?>) : Predicate<Any?>, Function<Any?, Any?>, Consumer<Any?> {
    override fun test(p0: Any): Boolean = function.invoke(p0) as Boolean

    override fun apply(p0: Any): Any = function.invoke(p0)!!

    override fun accept(p0: Any?) {
        function.invoke(p0)
    }
}
