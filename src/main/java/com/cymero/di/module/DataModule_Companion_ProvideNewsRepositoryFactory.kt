/*
 * Assembles NewsRepositoryImpl from the content API, database, service data repository, in-memory
 * news storage and news mapper. All five are held as Providers and resolved only inside get(), in
 * constructor order. Building the factory therefore creates none of them, and each get() returns a
 * separate repository.
 */
package com.cymero.di.module

import com.cymero.data.room.Database
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.news.data.mappers.NewsMapper
import com.cymero.modules.news.data.mappers.NewsMapper_Factory
import com.cymero.modules.news.data.memory_storage.NewsMemoryStorage
import com.cymero.modules.news.data.repositories.NewsRepositoryImpl
import com.cymero.network.api.ContentApi

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class DataModule_Companion_ProvideNewsRepositoryFactory(
  contentApiProvider: Provider<ContentApi>,
  databaseProvider: Provider<Database>,
  serviceDataRepositoryProvider: Provider<ServiceDataRepository>,
  newsMemoryStorageProvider: Provider<NewsMemoryStorage>,
  newsMapperProvider: NewsMapper_Factory
) : Factory<Any> {

  @JvmField
  val contentApiProvider: Provider<ContentApi> = contentApiProvider

  @JvmField
  val databaseProvider: Provider<Database> = databaseProvider

  @JvmField
  val serviceDataRepositoryProvider: Provider<ServiceDataRepository> = serviceDataRepositoryProvider

  @JvmField
  val newsMemoryStorageProvider: Provider<NewsMemoryStorage> = newsMemoryStorageProvider

  /**
   * The NewsMapper_Factory argument is kept under the Provider<NewsMapper> type, so get() calls it
   * the same way as the other four providers.
   */
  @JvmField
  val newsMapperProvider: Provider<NewsMapper> = newsMapperProvider

  override fun get(): Any {
    val contentApi = contentApiProvider.get()
    val database = databaseProvider.get()
    val serviceDataRepository = serviceDataRepositoryProvider.get()
    // The memory storage is taken from its provider on every call. Whether separate repositories
    // share one storage depends on that provider's binding.
    val newsMemoryStorage = newsMemoryStorageProvider.get()
    val newsMapper = newsMapperProvider.get()
    return NewsRepositoryImpl(contentApi, database, serviceDataRepository, newsMemoryStorage, newsMapper)
  }
}
