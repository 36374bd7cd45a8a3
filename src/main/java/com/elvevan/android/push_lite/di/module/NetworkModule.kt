/*
 * Builds the network layer: a PushNetworkManager and a LitePushApi, both relying on the
 * PreferenceStore and Configuration singletons, plus an ImageDownloader that reuses ImageModule's
 * OkHttpClient. The API wraps the manager, and DataModule feeds the API into PushRepo, so requests
 * pass from repo to API to manager.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context
import com.elvevan.android.push_lite.network.ImageDownloader
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi
import com.elvevan.android.push_lite.repo.push.remote.LitePushApiImpl
import com.elvevan.android.push_lite.repo.push.remote.PushNetworkManager
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import javax.inject.Singleton

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideNetworkManager(
        context: Context,
        preferenceStore: PreferenceStore,
        configuration: Configuration
    ): PushNetworkManager =
        PushNetworkManager(
            context,
            preferenceStore,
            configuration
        )

    /**
     * Receives the singleton PushNetworkManager, so the API and any other holder of the manager
     * share one instance.
     */
    @Provides
    @Singleton
    fun providePushApi(
        context: Context, preferenceStore: PreferenceStore,
        configuration: Configuration,
        pushNetworkManager: PushNetworkManager
    ): LitePushApi =
        LitePushApiImpl(
            context,
            preferenceStore,
            configuration,
            pushNetworkManager
        )

    @Provides
    @Singleton
    fun provideImageDownloader(
        context: Context,
        configuration: Configuration,
        okHttpClient: OkHttpClient
    ): ImageDownloader = ImageDownloader(context, configuration, okHttpClient)
}
