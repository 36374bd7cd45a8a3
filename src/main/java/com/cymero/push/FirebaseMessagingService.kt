/*
 * Adapts the Firebase Messaging and Installations singletons to the app's PushMessagingService.
 * Their tasks are turned into RxJava Single and Completable through the toSingle and toCompletable
 * extensions. Both singletons are fetched once, when this object is constructed.
 */
package com.cymero.push

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.push.rx.toCompletable
import com.cymero.push.rx.toSingle
import com.cymero.services.push.PushMessagingService
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Single

class FirebaseMessagingService(
    private val analyticsService: Lazy<AnalyticsService>,
) : PushMessagingService {

    private val messaging = FirebaseMessaging.getInstance()

    private val installations = FirebaseInstallations.getInstance()

    override fun fetchToken(): Single<String> = messaging.token.toSingle()

    override fun deleteToken(): Completable = messaging.deleteToken().toCompletable()

    /**
     * Deletes the whole Firebase installation, not just the messaging token that deleteToken
     * removes.
     */
    override fun clearSession(): Completable {
        return installations.delete().toCompletable()
    }
}
