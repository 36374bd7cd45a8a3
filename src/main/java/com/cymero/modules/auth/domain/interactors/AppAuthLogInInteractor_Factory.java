/*
 * Builds AppAuthLogInInteractor instances for Dagger. The constructor stores ten providers, and
 * each get() call asks every provider for its object and passes the results, in order, into a new
 * interactor. Nothing is resolved when the factory is built, so dependencies are looked up only
 * when an interactor is actually requested. Two of the providers supply other interactors from
 * this package, FrontendLogInInteractor and FrontendLogOutInteractor, whose own factories appear
 * alongside. Because a Dagger Factory is itself a Provider, such a factory can fill those slots.
 */
package com.cymero.modules.auth.domain.interactors;

import com.cymero.data.shared_prefs.ServiceDataSharedPrefs;
import com.cymero.domain.repositories.UserActionRepository;
import com.cymero.kfc_analytics_module.appMetrica.domain.AppMetricaProvider;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.tokenManagers.AuthStateManager;
import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.modules.galvenor.domain.GalvenorDeviceUUIDProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppAuthLogInInteractor_Factory implements Factory<AppAuthLogInInteractor> {
  public final Provider<AuthorizationService> authorizationServiceProvider;

  public final Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider;

  public final Provider<FrontendLogOutInteractor> frontendLogOutInteractorProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<GalvenorDeviceUUIDProvider> galvenorDeviceUUIDProvider;

  public final Provider<AuthStateManager> authStateManagerProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<AppMetricaProvider> appMetricaProvider;

  public final Provider<FrontendLogInInteractor> frontendLogInInteractorProvider;

  public final Provider<UserActionRepository> userActionRepositoryProvider;

  /**
   * Only stores the providers, without calling them or checking them for null. A null provider
   * goes unnoticed here and fails with a NullPointerException on the first get().
   */
  public AppAuthLogInInteractor_Factory(Provider<AuthorizationService> authorizationServiceProvider,
      Provider<ServiceDataSharedPrefs> serviceDataSharedPrefsProvider,
      Provider<FrontendLogOutInteractor> frontendLogOutInteractorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<GalvenorDeviceUUIDProvider> galvenorDeviceUUIDProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AppMetricaProvider> appMetricaProvider,
      Provider<FrontendLogInInteractor> frontendLogInInteractorProvider,
      Provider<UserActionRepository> userActionRepositoryProvider) {
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.serviceDataSharedPrefsProvider = serviceDataSharedPrefsProvider;
    this.frontendLogOutInteractorProvider = frontendLogOutInteractorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.galvenorDeviceUUIDProvider = galvenorDeviceUUIDProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.appMetricaProvider = appMetricaProvider;
    this.frontendLogInInteractorProvider = frontendLogInInteractorProvider;
    this.userActionRepositoryProvider = userActionRepositoryProvider;
  }

  /**
   * Returns a new interactor on every call, because the factory caches nothing. Whether the ten
   * dependencies are shared between calls depends only on what each provider returns. The provider
   * calls run left to right in the constructor's parameter order, so a provider that throws stops
   * construction before the later ones are asked.
   */
  @Override
  public AppAuthLogInInteractor get() {
    return new AppAuthLogInInteractor(authorizationServiceProvider.get(), serviceDataSharedPrefsProvider.get(), frontendLogOutInteractorProvider.get(), analyticsServiceProvider.get(), galvenorDeviceUUIDProvider.get(), authStateManagerProvider.get(), configRepositoryProvider.get(), appMetricaProvider.get(), frontendLogInInteractorProvider.get(), userActionRepositoryProvider.get());
  }
}
