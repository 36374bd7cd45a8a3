/*
 * Declares the singleton-scoped Dagger graph for the library, assembled from five modules. Its
 * provision methods expose configuration, preferences, context, the settings manager, the network
 * manager, the image downloader and the push repo. Dependent components such as PushComponent can
 * see only these bindings. Its inject methods fill @Inject fields of classes that Dagger does not
 * construct, such as workers and activities.
 */
package com.elvevan.android.push_lite.di.component

import android.content.Context
import com.elvevan.android.push_lite.MessageReadWorker
import com.elvevan.android.push_lite.MessageReceiverWorker
import com.elvevan.android.push_lite.NotificationHandlingActivity
import com.elvevan.android.push_lite.PushController
import com.elvevan.android.push_lite.RegistrationWorker
import com.elvevan.android.push_lite.di.module.ConfigModule
import com.elvevan.android.push_lite.di.module.DataModule
import com.elvevan.android.push_lite.di.module.ImageModule
import com.elvevan.android.push_lite.di.module.LibModule
import com.elvevan.android.push_lite.di.module.NetworkModule
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.remote.PushNetworkManager
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [LibModule::class, ConfigModule::class, NetworkModule::class, DataModule::class, ImageModule::class])
internal interface LibComponent {

    // Expose object graph for dependencies
    fun configuration(): Configuration

    fun preferenceStore(): PreferenceStore

    fun context(): Context

    fun settingsManager(): PushSettingsManager

    fun pushNetworkManager(): PushNetworkManager

    fun imageDownloader(): ImageDownloaderRepo

    fun pushRepo(): PushRepo

    fun inject(pushController: PushController)

    fun inject(worker: RegistrationWorker)

    fun inject(worker: MessageReceiverWorker)

    fun inject(worker: MessageReadWorker)

    fun inject(activity: NotificationHandlingActivity)

    fun inject(proxyConfiguration: LiteProxyConfiguration)
}
