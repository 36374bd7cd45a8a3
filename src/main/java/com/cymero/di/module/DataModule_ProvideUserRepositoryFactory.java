package com.cymero.di.module;

import com.cymero.data.api.UserApi;
import com.cymero.data.mappers.user.UserMapper;
import com.cymero.data.room.Database;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a UserRepository from the database, a UserMapper,
 * ServiceDataRepository and UserApi.
 */
public final class DataModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<UserApi> userApiProvider;

  /**
   * Stores the providers only; dependencies are created lazily in get().
   */
  public DataModule_ProvideUserRepositoryFactory(DataModule module,
      Provider<Database> databaseProvider, Provider<UserMapper> userMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<UserApi> userApiProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.userMapperProvider = userMapperProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.userApiProvider = userApiProvider;
  }

  /**
   * Each call builds a new repository unless the component scopes this binding.
   */
  @Override
  public UserRepository get() {
    return provideInstance(module, databaseProvider, userMapperProvider, serviceDataRepositoryProvider, userApiProvider);
  }

  /**
   * The database is resolved first and the UserApi last, in the same order the module method
   * receives them.
   */
  public static UserRepository provideInstance(DataModule module,
      Provider<Database> databaseProvider, Provider<UserMapper> userMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<UserApi> userApiProvider) {
    return proxyProvideUserRepository(module, databaseProvider.get(), userMapperProvider.get(), serviceDataRepositoryProvider.get(), userApiProvider.get());
  }

  public static DataModule_ProvideUserRepositoryFactory create(DataModule module,
      Provider<Database> databaseProvider, Provider<UserMapper> userMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<UserApi> userApiProvider) {
    return new DataModule_ProvideUserRepositoryFactory(module, databaseProvider, userMapperProvider, serviceDataRepositoryProvider, userApiProvider);
  }

  /**
   * Enforces that provideUserRepository never injects null; a null result throws a
   * NullPointerException here.
   */
  public static UserRepository proxyProvideUserRepository(DataModule instance, Database database,
      UserMapper userMapper, ServiceDataRepository serviceDataRepository, UserApi userApi) {
    return Preconditions.checkNotNull(instance.provideUserRepository(database, userMapper, serviceDataRepository, userApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
