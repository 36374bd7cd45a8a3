/*
 * Supplies the configuration singletons of the push graph: one PushSettingsManager and one
 * Configuration, each built from the Context that LibModule provides.
 */
package com.elvevan.android.push_lite.di.module

import android.content.Context
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.LiteConfiguration
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ConfigModule {

    @Provides
    @Singleton
    fun provideSettingsManager(context: Context): PushSettingsManager =
        PushSettingsManager(
            context
        )

    /**
     * Bound as the Configuration interface, so the store, network and image classes receive
     * LiteConfiguration without naming it.
     */
    @Provides
    @Singleton
    fun provideConfiguration(context: Context): Configuration =
        LiteConfiguration(
            context
        )
}
