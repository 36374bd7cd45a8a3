/*
 * Supplies a UserPromocodesRepository from a content API, a service data repository, a user action
 * repository, a promocodes mapper and a database. Creating the factory only stores the Providers.
 * Each get resolves all five through provideInstance, and proxyProvideUserPromocodesRepository
 * hands them to DataModule.Companion.provideUserPromocodesRepository, failing with
 * NullPointerException if that returns null. No repository is kept, so every get builds through
 * the companion method again.
 */
package com.cymero.di.module;

import com.cymero.data.api.ContentApi;
import com.cymero.data.room.Database;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserActionRepository;
import com.cymero.modules.user_promocodes.data.mappers.UserPromocodesMapper;
import com.cymero.modules.user_promocodes.domain.repositories.UserPromocodesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserPromocodesRepositoryFactory implements Factory<UserPromocodesRepository> {
  private final DataModule module;

  private final Provider<ContentApi> contentApiProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<UserActionRepository> userActionRepositoryProvider;

  private final Provider<UserPromocodesMapper> userPromocodesMapperProvider;

  private final Provider<Database> databaseProvider;

  /**
   * Takes the Providers in the same order used by create, provideInstance and the proxy, so
   * changing a dependency means changing all four lists.
   */
  public DataModule_ProvideUserPromocodesRepositoryFactory(DataModule module,
      Provider<ContentApi> contentApiProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<UserActionRepository> userActionRepositoryProvider,
      Provider<UserPromocodesMapper> userPromocodesMapperProvider,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.contentApiProvider = contentApiProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.userActionRepositoryProvider = userActionRepositoryProvider;
    this.userPromocodesMapperProvider = userPromocodesMapperProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserPromocodesRepository get() {
    // Forwards the Providers unresolved, so each call to get triggers a fresh resolution in
    // provideInstance.
    return provideInstance(module, contentApiProvider, serviceDataRepositoryProvider, userActionRepositoryProvider, userPromocodesMapperProvider, databaseProvider);
  }

  public static UserPromocodesRepository provideInstance(DataModule module,
      Provider<ContentApi> contentApiProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<UserActionRepository> userActionRepositoryProvider,
      Provider<UserPromocodesMapper> userPromocodesMapperProvider,
      Provider<Database> databaseProvider) {
    // Resolution runs left to right: content API, service data repository, user action repository,
    // mapper, database. A failure in any Provider stops the chain, so the later dependencies are
    // not created for that call.
    return proxyProvideUserPromocodesRepository(module, contentApiProvider.get(), serviceDataRepositoryProvider.get(), userActionRepositoryProvider.get(), userPromocodesMapperProvider.get(), databaseProvider.get());
  }

  public static DataModule_ProvideUserPromocodesRepositoryFactory create(DataModule module,
      Provider<ContentApi> contentApiProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<UserActionRepository> userActionRepositoryProvider,
      Provider<UserPromocodesMapper> userPromocodesMapperProvider,
      Provider<Database> databaseProvider) {
    return new DataModule_ProvideUserPromocodesRepositoryFactory(module, contentApiProvider, serviceDataRepositoryProvider, userActionRepositoryProvider, userPromocodesMapperProvider, databaseProvider);
  }

  /**
   * Takes ready objects, so callers holding built dependencies can skip Providers; the five values
   * reach the companion method in the same order.
   */
  public static UserPromocodesRepository proxyProvideUserPromocodesRepository(DataModule instance,
      ContentApi contentApi, ServiceDataRepository serviceDataRepository,
      UserActionRepository userActionRepository, UserPromocodesMapper userPromocodesMapper,
      Database database) {
    // checkNotNull turns a null from the companion method into a NullPointerException with this
    // message; a non-null value passes through unchanged.
    return Preconditions.checkNotNull(DataModule.Companion.provideUserPromocodesRepository(contentApi, serviceDataRepository, userActionRepository, userPromocodesMapper, database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
