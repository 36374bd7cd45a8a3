package com.cymero.modules.rateorder.domain.interactor.rateorder

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Both callbacks only forward to [action]; [selector] tells the call sites apart.
class RxCallbackAdapter<T : Any, R : Any>(val selector: Int, val action: (T) -> R) : Consumer<T>, Function<T, R> {

    /**
     * Any return value of action is ignored when used as a Consumer.
     */
    override fun accept(p0: T) {
        action(p0)
    }

    override fun apply(p0: T): R {
        return action(p0)
    }
}
