/*
 * Declares the push-scoped Dagger graph for notification handling, built on LibComponent. It can
 * draw only on the bindings that LibComponent exposes through its provision methods, plus its own
 * notification and handler modules. In return it exposes the notification collaborators and inject
 * methods for the push sender worker, the settings manager, the proxy dispatcher and the action
 * receiver.
 */
package com.elvevan.android.push_lite.di.component

import com.elvevan.android.push_lite.PushSenderWorker
import com.elvevan.android.push_lite.di.module.HandlerModule
import com.elvevan.android.push_lite.di.module.NotificationModule
import com.elvevan.android.push_lite.di.scope.PushScope
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.notification.NotificationGenerator
import com.elvevan.android.push_lite.notification.action.ActionNotificationReceiver
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.notification.dispatcher.proxy.LiteProxyDispatcher
import com.elvevan.android.push_lite.notification.mapper.NotificationMapper
import com.elvevan.android.push_lite.repo.config.Configuration
import dagger.Component

@PushScope
@Component(dependencies = [LibComponent::class], modules = [NotificationModule::class, HandlerModule::class])
internal interface PushComponent {

    // Expose object graph for dependencies
    fun configuration(): Configuration

    fun notificationGenerator(): NotificationGenerator

    fun notificationMapper(): NotificationMapper

    fun notificationDispatcher(): NotificationDispatcher

    fun newPushMessageNotifier(): NewPushMessageNotifier

    fun inject(worker: PushSenderWorker)

    /**
     * LibComponent also provides PushSettingsManager, while the fields of an existing instance are
     * filled through this component.
     */
    fun inject(service: PushSettingsManager)

    fun inject(proxyDispatcher: LiteProxyDispatcher)

    fun inject(receiver: ActionNotificationReceiver)
}
