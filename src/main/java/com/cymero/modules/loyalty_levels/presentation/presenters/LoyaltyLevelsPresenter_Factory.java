/*
 * Gives Dagger a way to build LoyaltyLevelsPresenter objects from a context, a router, a user
 * repository and a service-data repository. The constructor stores the four providers, and each
 * get() call resolves them afresh and constructs a new presenter, so scoping of the dependencies
 * is decided by how the providers are bound, not here.
 */
package com.cymero.modules.loyalty_levels.presentation.presenters;

import android.content.Context;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoyaltyLevelsPresenter_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public LoyaltyLevelsPresenter_Factory(Provider<Context> contextProvider,
      Provider<KfcRouter> routerProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Values are fetched in context, router, user repository, service-data repository order,
    // matching the constructor arguments.
    return new LoyaltyLevelsPresenter(contextProvider.get(), routerProvider.get(), userRepositoryProvider.get(), serviceDataRepositoryProvider.get());
  }
}
