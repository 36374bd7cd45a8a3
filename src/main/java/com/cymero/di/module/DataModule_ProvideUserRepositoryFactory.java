/*
 * Supplies a UserRepository built by DataModule.provideUserRepository from nine dependencies: a
 * database, a UserMapper, a ServiceDataRepository, the user and profile APIs, a states helper,
 * order and bonus action mappers, and an auth token router manager. create or the constructor
 * stores the module and the Providers without resolving them. Each get passes them to
 * provideInstance, which resolves all nine for that call, and proxyProvideUserRepository then
 * calls the module and rejects a null result. No instance is cached here, so two get calls run the
 * module method twice.
 */
package com.cymero.di.module;

import com.cymero.data.mappers.user.UserMapper;
import com.cymero.data.room.Database;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.bonus_history.data.mappers.BonusActionsMapper;
import com.cymero.modules.order_history.data.mappers.OrderMapper;
import com.cymero.network.api.ProfileApi;
import com.cymero.network.api.UserApi;
import com.cymero.utils.user.states.UserStatesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a UserRepository from the database, a UserMapper,
 * ServiceDataRepository and UserApi, with the profile API, states helper, order and bonus mappers
 * and token router manager the live repository also takes.
 */
public final class DataModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  /**
   * The module whose provideUserRepository method constructs the repository; the factory calls it
   * on every get.
   */
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<UserStatesHelper> userStatesHelperProvider;

  private final Provider<OrderMapper> orderMapperProvider;

  private final Provider<BonusActionsMapper> bonusActionsMapperProvider;

  private final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  /**
   * Stores the nine Providers as given. A null Provider is not caught here and only fails with a
   * NullPointerException when get reaches it.
   */
  public DataModule_ProvideUserRepositoryFactory(DataModule module,
      Provider<Database> databaseProvider, Provider<UserMapper> userMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<UserApi> userApiProvider, Provider<ProfileApi> profileApiProvider,
      Provider<UserStatesHelper> userStatesHelperProvider, Provider<OrderMapper> orderMapperProvider,
      Provider<BonusActionsMapper> bonusActionsMapperProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.userMapperProvider = userMapperProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.userApiProvider = userApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.userStatesHelperProvider = userStatesHelperProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.bonusActionsMapperProvider = bonusActionsMapperProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
  }

  @Override
  public UserRepository get() {
    // Forwards the stored Providers unresolved, so the static provideInstance does all the
    // resolution and the per-call behaviour stays in one place.
    return provideInstance(module, databaseProvider, userMapperProvider, serviceDataRepositoryProvider, userApiProvider, profileApiProvider, userStatesHelperProvider, orderMapperProvider, bonusActionsMapperProvider, authTokenRouterManagerProvider);
  }

  public static UserRepository provideInstance(DataModule module,
      Provider<Database> databaseProvider, Provider<UserMapper> userMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<UserApi> userApiProvider, Provider<ProfileApi> profileApiProvider,
      Provider<UserStatesHelper> userStatesHelperProvider, Provider<OrderMapper> orderMapperProvider,
      Provider<BonusActionsMapper> bonusActionsMapperProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider) {
    // Providers are asked left to right, from the database first to the auth token router manager
    // last. An exception from any of them stops the rest, and no repository is built. One get
    // therefore costs nine Provider.get calls and a single module call.
    return proxyProvideUserRepository(module, databaseProvider.get(), userMapperProvider.get(), serviceDataRepositoryProvider.get(), userApiProvider.get(), profileApiProvider.get(), userStatesHelperProvider.get(), orderMapperProvider.get(), bonusActionsMapperProvider.get(), authTokenRouterManagerProvider.get());
  }

  /**
   * Equivalent to the constructor and does no resolution, so building the factory has no effect on
   * the dependencies.
   */
  public static DataModule_ProvideUserRepositoryFactory create(DataModule module,
      Provider<Database> databaseProvider, Provider<UserMapper> userMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<UserApi> userApiProvider, Provider<ProfileApi> profileApiProvider,
      Provider<UserStatesHelper> userStatesHelperProvider, Provider<OrderMapper> orderMapperProvider,
      Provider<BonusActionsMapper> bonusActionsMapperProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider) {
    return new DataModule_ProvideUserRepositoryFactory(module, databaseProvider, userMapperProvider, serviceDataRepositoryProvider, userApiProvider, profileApiProvider, userStatesHelperProvider, orderMapperProvider, bonusActionsMapperProvider, authTokenRouterManagerProvider);
  }

  /**
   * Accepts already built objects in the same order as provideUserRepository's parameters.
   * UserMapper, OrderMapper and BonusActionsMapper are separate types, so passing them in the
   * wrong slots would usually fail to compile.
   */
  public static UserRepository proxyProvideUserRepository(DataModule instance, Database database,
      UserMapper userMapper, ServiceDataRepository serviceDataRepository, UserApi userApi,
      ProfileApi profileApi, UserStatesHelper userStatesHelper, OrderMapper orderMapper,
      BonusActionsMapper bonusActionsMapper, AuthTokenRouterManager authTokenRouterManager) {
    // A null from the module becomes a NullPointerException with this message, so the graph never
    // holds a null UserRepository.
    return Preconditions.checkNotNull(instance.provideUserRepository(database, userMapper, serviceDataRepository, userApi, profileApi, userStatesHelper, orderMapper, bonusActionsMapper, authTokenRouterManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
