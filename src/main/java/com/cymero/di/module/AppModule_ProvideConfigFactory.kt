/*
 * Dagger factory for ConfigRepository: each get() pulls BackendConfigSharedPrefs from its provider
 * and passes it to the AppModule instance it holds, so every call builds a new
 * ConfigRepositoryImpl.
 */
package com.cymero.di.module

import com.cymero.modules.config.data.shared_prefs.BackendConfigSharedPrefs
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvideConfigFactory(
    val module: AppModule,
    val backendConfigSharedPrefs: Provider<BackendConfigSharedPrefs>
) : Factory<Any?> {

    override fun get() = module.provideConfig(backendConfigSharedPrefs.get())
}
