/*
 * Wraps a Kotlin four-argument lambda as an RxJava Function4, so it can be passed to operators
 * such as zip.
 */
package com.cymero.data.utils.cart_rebuilder

import io.reactivex.functions.Function4

class Function4Adapter<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any>(val function: (T1, T2, T3, T4) -> T5) : Function4<T1, T2, T3, T4, T5> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): T5 {
        return function.invoke(t1, t2 , t3, t4)
    }
}
