/*
 * Wraps a Kotlin two-argument lambda as an RxJava BiFunction, for operators like Single.zip.
 */
package com.cymero.modules.support.presentation.presenters

import io.reactivex.functions.BiFunction

class Function2Adapter<T1 : Any, T2 : Any, R : Any>(
    val function: (T1, T2) -> R
) : BiFunction<T1, T2, R> {

    override fun apply(t1: T1, t2: T2): R = function(t1, t2)
}
