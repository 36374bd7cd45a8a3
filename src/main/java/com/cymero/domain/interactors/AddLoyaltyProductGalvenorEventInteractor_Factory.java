/*
 * Builds AddLoyaltyProductGalvenorEventInteractor instances for Dagger from three providers held
 * since construction: the user repository, the analytics service and the auth token router
 * manager. Each get() call pulls one value from every provider and passes them to a new
 * interactor.
 */
package com.cymero.domain.interactors;

import com.cymero.domain.repositories.UserRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddLoyaltyProductGalvenorEventInteractor_Factory implements Factory<AddLoyaltyProductGalvenorEventInteractor> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  public AddLoyaltyProductGalvenorEventInteractor_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
  }

  @Override
  public AddLoyaltyProductGalvenorEventInteractor get() {
    // The providers are queried in constructor-argument order, and if any of them throws, the
    // exception propagates and no interactor is built. Nothing is cached here, so two calls give
    // two distinct interactors.
    return new AddLoyaltyProductGalvenorEventInteractor(userRepositoryProvider.get(), analyticsServiceProvider.get(), authTokenRouterManagerProvider.get());
  }
}
