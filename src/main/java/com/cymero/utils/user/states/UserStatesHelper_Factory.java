/*
 * Supplies UserStatesHelper objects to Dagger from an AuthTokenRouterManager provider and a
 * UserMapper provider. The constructor only stores them, and get() resolves both and passes them
 * to newInstance().
 */
package com.cymero.utils.user.states;

import com.cymero.data.mappers.user.UserMapper;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for UserStatesHelper: each get() builds a new instance from the providers' current values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserStatesHelper_Factory implements Factory<UserStatesHelper> {
  private final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  private final Provider<UserMapper> userMapperProvider;

  public UserStatesHelper_Factory(Provider<AuthTokenRouterManager> authTokenRouterManagerProvider, Provider<UserMapper> userMapperProvider) {
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public UserStatesHelper get() {
    // The token router manager is resolved before the user mapper. Both are asked afresh on every
    // call, so the factory keeps neither a helper nor a dependency.
    return newInstance(authTokenRouterManagerProvider.get(), userMapperProvider.get());
  }

  public static UserStatesHelper_Factory create(Provider<AuthTokenRouterManager> authTokenRouterManagerProvider, Provider<UserMapper> userMapperProvider) {
    return new UserStatesHelper_Factory(authTokenRouterManagerProvider, userMapperProvider);
  }

  // Parameter order matches the UserStatesHelper constructor: the router manager first, the mapper
  // second.
  public static UserStatesHelper newInstance(AuthTokenRouterManager authTokenRouterManager, UserMapper userMapper) {
    return new UserStatesHelper(authTokenRouterManager, userMapper);
  }
}
