/*
 * A Callable<Unit> whose call and finalize each throw NullPointerException and do nothing else.
 */
package com.cymero.data.room.cart

import java.util.concurrent.Callable

class CartCallable2 : Callable<Unit> {
    public override fun call() {
        throw NullPointerException()
    }

    protected fun finalize() {
        throw NullPointerException()
    }
}
