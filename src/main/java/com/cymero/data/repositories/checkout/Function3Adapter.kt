package com.cymero.data.repositories.checkout

import io.reactivex.functions.Function3

/**
 * адаптер para lambda en Function3 de rxjava
 */
class Function3Adapter<T1 : Any, T2 : Any, T3 : Any, R : Any>(private val function: (T1, T2, T3) -> R) :
    Function3<T1, T2, T3, R> {

    /**
     * Forwards the three arguments unchanged; any exception from the lambda propagates into the
     * stream.
     */
    override fun apply(t1: T1, t2: T2, t3: T3): R {
        return function.invoke(t1, t2, t3)
    }
}
