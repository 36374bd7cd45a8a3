/*
 * Completes a Completable emitter when a task succeeds and discards the task result.
 */
package com.cymero.push.rx

import io.reactivex.CompletableEmitter

internal class CompletableEmitterCallback(
  private val emitter: CompletableEmitter
) : (Any?) -> Unit {
  override fun invoke(result: Any?) {
    // Skipping disposed emitters avoids signalling a subscriber that has already unsubscribed.
    if (!emitter.isDisposed) {
      emitter.onComplete()
    }
  }
}
