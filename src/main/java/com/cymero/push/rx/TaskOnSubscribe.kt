/*
 * Bridges a Play services Task to RxJava by registering one success listener and one failure
 * listener on the task for each subscription. The Single path tags its listeners 0 and the
 * Completable path tags them 1, which lets FailureListener cast the emitter to the right kind. On
 * success, the result passes through SuccessListener into the emitter callback for that
 * subscription.
 */
package com.cymero.push.rx

import com.google.android.gms.tasks.Task
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class TaskOnSubscribe(val task: Task<*>) : SingleOnSubscribe<Any?>, CompletableOnSubscribe {
  override fun subscribe(emitter: CompletableEmitter) {
    val callback = CompletableEmitterCallback(emitter)
    // Listeners are attached on every subscribe call, so subscribing twice adds two listener pairs
    // to the same task.
    task.addOnSuccessListener(SuccessListener(1, callback as Function1<Any?, kotlin.Unit>))
    task.addOnFailureListener(FailureListener(1, emitter))
  }

  override fun subscribe(emitter: SingleEmitter<Any?>) {
    val callback = SingleEmitterCallback(emitter)
    task.addOnSuccessListener(SuccessListener(0, callback as Function1<Any?, kotlin.Unit>))
    task.addOnFailureListener(FailureListener(0, emitter))
  }
}
