/*
 * Keeps the latest FCM token in a BehaviorSubject that setFcmToken fills and listenFcmToken
 * exposes. getFcmToken passes Firebase's result only to the given listener, not into the subject.
 */
package com.cymero.data.repositories.push

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.cymero.domain.repositories.PushRepository

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

class PushRepositoryImpl : PushRepository {

    private var fcmTokenSubject: BehaviorSubject<String> =
        BehaviorSubject.create()


    override fun setFcmToken(fcmToken: String) {
        fcmTokenSubject.onNext(fcmToken)
    }

    override fun getFcmToken(listener: OnCompleteListener<String>){
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(listener)
    }

    /**
     * BUFFER keeps every token that a slow subscriber has not yet taken.
     */
    override fun listenFcmToken(): Flowable<String> = fcmTokenSubject.toFlowable(BackpressureStrategy.BUFFER)

}
