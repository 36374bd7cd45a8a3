/*
 * Holds two app-wide in-memory streams, a counter starting at 0 and a flag starting at true, which
 * replay their latest value to each new subscriber.
 */
package com.cymero.data.memory_storage

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatMemoryStorage @Inject constructor() {

    /**
     * toSerialized lets several threads call onNext without breaking the Subject's ordering
     * contract.
     */
    val counterSubject: Subject<Int> = BehaviorSubject.createDefault<Int>(0).toSerialized()
    val flagSubject: Subject<Boolean> = BehaviorSubject.createDefault<Boolean>(true).toSerialized()

}
