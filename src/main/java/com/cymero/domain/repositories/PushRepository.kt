/*
 * Declares how the app observes, fetches and stores the push-messaging (FCM) registration token.
 */
package com.cymero.domain.repositories

import com.google.android.gms.tasks.OnCompleteListener
import io.reactivex.Flowable

interface PushRepository {
    fun listenFcmToken(): Flowable<String>
    fun getFcmToken(listener: OnCompleteListener<String>)
    fun setFcmToken(fcmToken: String)
}
