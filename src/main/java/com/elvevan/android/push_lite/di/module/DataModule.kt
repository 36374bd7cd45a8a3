/*
 * Builds the data layer: a PreferenceStore made from Context and Configuration, and a PushRepo
 * that combines the remote LitePushApi with that store. Both are @Singleton, so every consumer in
 * a component shares one store and one repository.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.push.LitePushRepoImpl
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.local.LitePreferenceStore
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DataModule {

    @Provides
    @Singleton
    fun providePreferenceStore(context: Context, configuration: Configuration): PreferenceStore =
        LitePreferenceStore(
            context,
            configuration
        )

    /**
     * LitePushApi comes from NetworkModule, which itself depends on this same PreferenceStore.
     */
    @Provides
    @Singleton
    fun providePushRepo(pushApi: LitePushApi, preferenceStore: PreferenceStore): PushRepo =
        LitePushRepoImpl(
            pushApi,
            preferenceStore
        )
}
