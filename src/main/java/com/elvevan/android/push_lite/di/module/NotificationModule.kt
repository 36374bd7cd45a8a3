/*
 * Assembles notification building and dispatch. None of these providers is scoped, so each request
 * constructs fresh objects. The mapper wraps ImageDownloaderRepo, the dispatcher combines that
 * mapper with the singleton PushSettingsManager, and the notifier that EventHandler obtains from
 * the component pairs a new NotificationGenerator with Context.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.notification.NotificationGenerator
import com.elvevan.android.push_lite.notification.action.LiteNotificationClickConsumer
import com.elvevan.android.push_lite.notification.action.NotificationClickConsumer
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier
import com.elvevan.android.push_lite.notification.dispatcher.LiteNotificationDispatcher
import com.elvevan.android.push_lite.notification.dispatcher.NotificationDispatcher
import com.elvevan.android.push_lite.notification.mapper.NotificationMapper
import dagger.Module
import dagger.Provides

/**
 * Declared internal, so it can only be referenced directly from inside its own Kotlin module.
 */
@Module
internal class NotificationModule {

    @Provides
    fun provideNotificationGenerator(context: Context): NotificationGenerator =
        NotificationGenerator(context)

    /**
     * Since the mapper is unscoped, each dispatcher gets its own NotificationMapper, while
     * PushSettingsManager stays shared.
     */
    @Provides
    fun provideNotificationDispatcher(
        context: Context,
        pushSettingsManager: PushSettingsManager,
        mapper: NotificationMapper
    ): NotificationDispatcher = LiteNotificationDispatcher(
        context,
        pushSettingsManager,
        mapper
    )

    @Provides
    fun provideMapper(imageDownloaderRepo: ImageDownloaderRepo): NotificationMapper =
        NotificationMapper(imageDownloaderRepo)

    @Provides
    fun provideNewPushMessageNotifier(
        context: Context,
        notificationGenerator: NotificationGenerator
    ): NewPushMessageNotifier =
        NewPushMessageNotifier(
            context,
            notificationGenerator
        )

    /**
     * Binds the click-handling interface to LiteNotificationClickConsumer.
     */
    @Provides
    fun provideClickConsumer(context: Context): NotificationClickConsumer =
        LiteNotificationClickConsumer(context)
}
