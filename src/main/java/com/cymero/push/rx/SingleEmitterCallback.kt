/*
 * Turns a task's success result into a Single emission.
 */
package com.cymero.push.rx

import io.reactivex.SingleEmitter

internal class SingleEmitterCallback(private val emitter: SingleEmitter<Any?>) : (Any?) -> Unit {
  override fun invoke(result: Any?) {
    if (!emitter.isDisposed) {
      // A Single cannot emit null, so a null task result becomes a NullPointerException error.
      if (result != null) emitter.onSuccess(result) else emitter.onError(NullPointerException("Task result is null"))
    }
  }
}
