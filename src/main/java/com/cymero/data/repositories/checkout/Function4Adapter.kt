/*
 * Wraps a four-argument Kotlin lambda as an RxJava Function4, forwarding each apply call
 * unchanged, so a function object like CustomerRequestFactory can feed a zip.
 */
package com.cymero.data.repositories.checkout

import io.reactivex.functions.Function4

/**
 * адаптер para lambda en Function4 de rxjava
 */
class Function4Adapter<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any>(private val function: (T1, T2, T3, T4) -> R) :
    Function4<T1, T2, T3, T4, R> {

    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R {
        return function.invoke(t1, t2, t3, t4)
    }
}
