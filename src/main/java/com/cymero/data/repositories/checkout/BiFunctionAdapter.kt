/*
 * Wraps a two-argument Kotlin lambda as an RxJava BiFunction, forwarding each apply call to it
 * unchanged.
 */
package com.cymero.data.repositories.checkout

import io.reactivex.functions.BiFunction

class BiFunctionAdapter<T1 : Any, T2 : Any, R : Any>(private val function: (T1, T2) -> R) :
    BiFunction<T1, T2, R> {

    override fun apply(t1: T1, t2: T2): R {
        return function.invoke(t1, t2)
    }
}
