/*
 * Dagger factory for ProfileMetricaDataInteractor. It holds three providers, and on each get() it
 * resolves the user repository, the device UUID provider and AppMetricaAnalytics, then passes them
 * to a fresh interactor.
 */
package com.cymero.kfc_analytics_module.appMetrica.domain;

import com.cymero.domain.repositories.UserRepository;
import com.cymero.kfc_analytics_module.appMetrica.AppMetricaAnalytics;
import com.cymero.modules.galvenor.domain.GalvenorDeviceUUIDProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileMetricaDataInteractor_Factory implements Factory<ProfileMetricaDataInteractor> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<GalvenorDeviceUUIDProvider> deviceUUIDProvider;

  public final Provider<AppMetricaAnalytics> analyticsProvider;

  /**
   * The providers are only stored, not called, so no dependency is created until get() runs.
   */
  public ProfileMetricaDataInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GalvenorDeviceUUIDProvider> deviceUUIDProvider,
      Provider<AppMetricaAnalytics> analyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceUUIDProvider = deviceUUIDProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * No instance is kept, so two get() calls yield two interactors. Whether they share one
   * analytics object depends on how analyticsProvider is bound.
   */
  @Override
  public ProfileMetricaDataInteractor get() {
    return new ProfileMetricaDataInteractor(userRepositoryProvider.get(), deviceUUIDProvider.get(), analyticsProvider.get());
  }
}
