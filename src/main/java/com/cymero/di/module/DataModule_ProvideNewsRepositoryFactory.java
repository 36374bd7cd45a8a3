/*
 * Supplies a NewsRepository. get forwards the five providers to provideInstance, which resolves
 * the content API, database, service data repository, news memory storage and news mapper in that
 * order. proxyProvideNewsRepository then builds a NewsRepositoryImpl from those values, named by
 * its fully qualified name, and returns it through a null check.
 */
package com.cymero.di.module;

import com.cymero.network.api.ContentApi;
import com.cymero.data.room.Database;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.news.data.mappers.NewsMapper;
import com.cymero.modules.news.data.memory_storage.NewsMemoryStorage;
import com.cymero.modules.news.domain.repositories.NewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  private final DataModule module;

  /**
   * Providers are held unresolved; each get resolves all five again.
   */
  private final Provider<ContentApi> contentApiProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<NewsMemoryStorage> newsMemoryStorageProvider;

  private final Provider<NewsMapper> newsMapperProvider;

  /**
   * Stores the module and the providers in the order that the repository constructor takes its
   * arguments.
   */
  public DataModule_ProvideNewsRepositoryFactory(DataModule module,
      Provider<ContentApi> contentApiProvider, Provider<Database> databaseProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<NewsMemoryStorage> newsMemoryStorageProvider,
      Provider<NewsMapper> newsMapperProvider) {
    this.module = module;
    this.contentApiProvider = contentApiProvider;
    this.databaseProvider = databaseProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.newsMemoryStorageProvider = newsMemoryStorageProvider;
    this.newsMapperProvider = newsMapperProvider;
  }

  /**
   * No caching: every call yields a newly constructed NewsRepositoryImpl, even when the providers
   * hand back the same dependencies.
   */
  @Override
  public NewsRepository get() {
    return provideInstance(module, contentApiProvider, databaseProvider, serviceDataRepositoryProvider, newsMemoryStorageProvider, newsMapperProvider);
  }

  /**
   * If one provider throws, the providers after it in the argument list are not called.
   */
  public static NewsRepository provideInstance(DataModule module,
      Provider<ContentApi> contentApiProvider, Provider<Database> databaseProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<NewsMemoryStorage> newsMemoryStorageProvider,
      Provider<NewsMapper> newsMapperProvider) {
    return proxyProvideNewsRepository(module, contentApiProvider.get(), databaseProvider.get(), serviceDataRepositoryProvider.get(), newsMemoryStorageProvider.get(), newsMapperProvider.get());
  }

  /**
   * Builds the factory only; nothing is resolved until get.
   */
  public static DataModule_ProvideNewsRepositoryFactory create(DataModule module,
      Provider<ContentApi> contentApiProvider, Provider<Database> databaseProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<NewsMemoryStorage> newsMemoryStorageProvider,
      Provider<NewsMapper> newsMapperProvider) {
    return new DataModule_ProvideNewsRepositoryFactory(module, contentApiProvider, databaseProvider, serviceDataRepositoryProvider, newsMemoryStorageProvider, newsMapperProvider);
  }

  /**
   * Accepts already resolved values, so it can be called without providers.
   */
  public static NewsRepository proxyProvideNewsRepository(DataModule instance, ContentApi contentApi,
      Database database, ServiceDataRepository serviceDataRepository,
      NewsMemoryStorage newsMemoryStorage, NewsMapper newsMapper) {
    // The constructor arguments follow the resolution order, content API first and news mapper
    // last.
    return Preconditions.checkNotNull(new com.cymero.modules.news.data.repositories.NewsRepositoryImpl(contentApi, database, serviceDataRepository, newsMemoryStorage, newsMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
