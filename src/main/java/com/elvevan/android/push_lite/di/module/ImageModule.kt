/*
 * Wires image loading: one OkHttpClient with fixed timeouts, a local and a remote image source,
 * and an ImageDownloaderRepo that takes both sources. Every binding here is @Singleton, so the
 * client and sources are created once per component and reused by every consumer, including
 * NotificationModule's mapper through the repo.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.image.ImageDownloaderRepoImpl
import com.elvevan.android.push_lite.image.LocalImageSource
import com.elvevan.android.push_lite.image.RemoteImageSource
import com.elvevan.android.push_lite.repo.config.Configuration
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
class ImageModule {
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // Both timeouts come from the companion constants, 10 seconds each; NetworkModule's
        // ImageDownloader requests this same client.
        return OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideImageDownloader(
        context: Context,
        localImageSource: LocalImageSource,
        remoteImageSource: RemoteImageSource
    ): ImageDownloaderRepo =
        ImageDownloaderRepoImpl(
            context,
            localImageSource,
            remoteImageSource
        )

    @Provides
    @Singleton
    fun provideLocalImageResource(context: Context): LocalImageSource =
        LocalImageSource(
            context
        )

    /**
     * RemoteImageSource takes the shared client plus Configuration from ConfigModule.
     */
    @Provides
    @Singleton
    fun provideRemoteImageResource(
        context: Context,
        okHttpClient: OkHttpClient,
        configuration: Configuration
    ): RemoteImageSource =
        RemoteImageSource(
            context,
            okHttpClient,
            configuration
        )


    companion object {
        private const val CONNECT_TIMEOUT_IN_SECONDS = 10L
        private const val READ_TIMEOUT_IN_SECONDS = 10L
    }
}
