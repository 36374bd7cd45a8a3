/*
 * Dagger factory for AppUpdateDataRepository. It holds providers for Context, ConfigRepository and
 * ServiceDataRepository, and on each get() it resolves them and calls the companion provider
 * through DataModule, so it needs no module instance and returns a new repository each time.
 */
package com.cymero.di.module

import android.content.Context
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.config.domain.repositories.ConfigRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_Companion_ProvideAppUpdateDataRepositoryFactory(
    val context: Provider<Context>,
    val configRepository: Provider<ConfigRepository>,
    val serviceDataRepository: Provider<ServiceDataRepository>
) : Factory<Any?> {

    override fun get() =
        DataModule.provideAppUpdateDataRepository(
            context.get(), configRepository.get(), serviceDataRepository.get())
}
