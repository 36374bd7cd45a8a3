/*
 * Builds a UserRepositoryImpl on demand from nine injected dependency providers. The constructor
 * only stores the providers; nothing is resolved until get() runs. On each get() call, every
 * provider is asked for its value and the results are passed to the UserRepositoryImpl constructor
 * in a fixed order. The factory keeps no other state between calls.
 */
package com.cymero.data.repositories.user;

import com.cymero.data.mappers.user.UserMapper;
import com.cymero.data.room.Database;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.bonus_history.data.mappers.BonusActionsMapper;
import com.cymero.modules.bonus_history.data.mappers.BonusActionsMapper_Factory;
import com.cymero.modules.order_history.data.mappers.OrderMapper;
import com.cymero.modules.order_history.data.mappers.OrderMapper_Factory;
import com.cymero.network.api.ProfileApi;
import com.cymero.network.api.UserApi;
import com.cymero.utils.user.states.UserStatesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserRepositoryImpl_Factory implements Factory {
  // The provider fields stay unresolved until get(), so building the factory never touches the
  // network APIs, the database or the mappers.
  public final Provider<UserApi> userApi;

  public final Provider<ProfileApi> profileApi;

  public final Provider<ServiceDataRepository> serviceDataRepository;

  public final Provider<Database> database;

  public final Provider<UserMapper> userMapper;

  public final Provider<UserStatesHelper> userStatesHelper;

  public final Provider<OrderMapper> orderMapper;

  public final Provider<BonusActionsMapper> bonusActionsMapper;

  public final Provider<AuthTokenRouterManager> authTokenRouterManager;

  // The order and bonus mappers come in as their concrete factory classes and are stored in
  // Provider-typed fields. The argument order here must match the field order that get() relies
  // on.
  public UserRepositoryImpl_Factory(Provider<UserApi> userApi,
      Provider<ProfileApi> profileApi, Provider<ServiceDataRepository> serviceDataRepository,
      Provider<Database> database, Provider<UserMapper> userMapper,
      Provider<UserStatesHelper> userStatesHelper, OrderMapper_Factory orderMapper,
      BonusActionsMapper_Factory bonusActionsMapper,
      Provider<AuthTokenRouterManager> authTokenRouterManager) {
    this.userApi = userApi;
    this.profileApi = profileApi;
    this.serviceDataRepository = serviceDataRepository;
    this.database = database;
    this.userMapper = userMapper;
    this.userStatesHelper = userStatesHelper;
    this.orderMapper = orderMapper;
    this.bonusActionsMapper = bonusActionsMapper;
    this.authTokenRouterManager = authTokenRouterManager;
  }

  @Override
  public Object get() {
    // Each call creates a new UserRepositoryImpl and asks each of the nine providers for a value
    // at that moment. Whether two calls share a dependency instance depends only on what each
    // provider returns. The arguments must keep exactly this order: the API clients, service data
    // repository, database, the user mapper and states helper, the order and bonus mappers, then
    // the token router manager.
    return new UserRepositoryImpl(userApi.get(), profileApi.get(), serviceDataRepository.get(), database.get(), userMapper.get(), userStatesHelper.get(), orderMapper.get(), bonusActionsMapper.get(), authTokenRouterManager.get());
  }
}
