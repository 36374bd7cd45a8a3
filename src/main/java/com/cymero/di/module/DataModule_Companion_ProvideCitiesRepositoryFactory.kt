/*
 * Constructs CitiesRepositoryImpl from the store API, database, cities mapper and service data
 * repository, each held as a Provider and read only when get() runs. The mapper arrives as a
 * CitiesMapper_Factory but is stored under the Provider<CitiesMapper> type, so get() treats it
 * exactly like the other dependencies.
 */
package com.cymero.di.module

import com.cymero.data.room.Database
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.map.data.mappers.CitiesMapper
import com.cymero.modules.map.data.mappers.CitiesMapper_Factory
import com.cymero.modules.map.data.repositories.cities.CitiesRepositoryImpl
import com.cymero.network.api.StoreApi

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class DataModule_Companion_ProvideCitiesRepositoryFactory(
  storeApiProvider: Provider<StoreApi>,
  databaseProvider: Provider<Database>,
  citiesMapperProvider: CitiesMapper_Factory,
  serviceDataRepositoryProvider: Provider<ServiceDataRepository>
) : Factory<Any> {
  @JvmField
  val storeApiProvider: Provider<StoreApi> = storeApiProvider

  @JvmField
  val databaseProvider: Provider<Database> = databaseProvider

  /**
   * Stored as a Provider so get() calls it through the same interface as the three plain
   * providers.
   */
  @JvmField
  val citiesMapperProvider: Provider<CitiesMapper> = citiesMapperProvider as Provider<CitiesMapper>

  @JvmField
  val serviceDataRepositoryProvider: Provider<ServiceDataRepository> = serviceDataRepositoryProvider

  /**
   * Dependencies are fetched in constructor order: store API, database, mapper, service
   * data repository.
   */
  override fun get(): Any {
    val storeApi = storeApiProvider.get()
    val database = databaseProvider.get()
    val citiesMapper = citiesMapperProvider.get()
    val serviceDataRepository = serviceDataRepositoryProvider.get()
    // A new repository is returned on each call; this factory caches nothing.
    return CitiesRepositoryImpl(storeApi, database, citiesMapper, serviceDataRepository)
  }
}
