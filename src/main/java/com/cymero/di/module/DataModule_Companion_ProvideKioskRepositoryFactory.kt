/*
 * Returns a new KioskRepositoryImpl wired with the kiosk API and the service data repository. On
 * every get() call both are fetched from their providers, API first, and the factory holds nothing
 * but those two providers.
 */
package com.cymero.di.module

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.qrcode.data.repositories.KioskRepositoryImpl
import com.cymero.network.api.KioskApi

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class DataModule_Companion_ProvideKioskRepositoryFactory(
  kioskApiProvider: Provider<KioskApi>,
  serviceDataRepositoryProvider: Provider<ServiceDataRepository>
) : Factory<Any> {
  @JvmField
  val kioskApiProvider: Provider<KioskApi> = kioskApiProvider

  @JvmField
  val serviceDataRepositoryProvider: Provider<ServiceDataRepository> = serviceDataRepositoryProvider

  override fun get(): Any {
    val kioskApi = kioskApiProvider.get()
    val serviceDataRepository = serviceDataRepositoryProvider.get()
    // The argument order matches KioskRepositoryImpl's constructor parameters.
    return KioskRepositoryImpl(kioskApi, serviceDataRepository)
  }
}
