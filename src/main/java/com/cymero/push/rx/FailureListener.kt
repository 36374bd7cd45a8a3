/*
 * Forwards a Play services task failure as an RxJava error, choosing the emitter kind from an
 * integer tag that TaskOnSubscribe sets.
 */
package com.cymero.push.rx

import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.CompletableEmitter
import io.reactivex.SingleEmitter

class FailureListener(
  private val type: Int,
  private val emitter: Any
) : OnFailureListener {
  override fun onFailure(exception: Exception) {
    // Type 0 means the emitter must be a SingleEmitter, and any other value casts it to
    // CompletableEmitter. A tag that does not match the emitter passed in throws
    // ClassCastException.
    when (type) {
      0 -> {
        emitter as SingleEmitter<*>
        if (!emitter.isDisposed) {
          emitter.onError(exception)
        }
      }
      else -> {
        emitter as CompletableEmitter
        if (!emitter.isDisposed) {
          emitter.onError(exception)
        }
      }
    }
  }
}
