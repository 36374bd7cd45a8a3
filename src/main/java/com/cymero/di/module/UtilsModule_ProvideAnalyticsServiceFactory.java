package com.cymero.di.module;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_analytics_module.appsflyer.KfcAppsFlyerAnalytics;
import com.cymero.kfc_analytics_module.firebase.KfcFirebaseAnalytics;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.galvenor.GalvenorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AnalyticsService assembled by UtilsModule from Galvenor, service-data, AppsFlyer and
 * Firebase dependencies.
 */
public final class UtilsModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  /**
   * Receives all four dependencies in provideAnalyticsService's parameter order.
   */
  private final UtilsModule module;

  private final Provider<GalvenorRepository> galvenorRepositoryProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<KfcAppsFlyerAnalytics> kfcAppsFlyerAnalyticsProvider;

  private final Provider<KfcFirebaseAnalytics> kfcFirebaseAnalyticsProvider;

  public UtilsModule_ProvideAnalyticsServiceFactory(
      UtilsModule module,
      Provider<GalvenorRepository> galvenorRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<KfcAppsFlyerAnalytics> kfcAppsFlyerAnalyticsProvider,
      Provider<KfcFirebaseAnalytics> kfcFirebaseAnalyticsProvider) {
    this.module = module;
    this.galvenorRepositoryProvider = galvenorRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.kfcAppsFlyerAnalyticsProvider = kfcAppsFlyerAnalyticsProvider;
    this.kfcFirebaseAnalyticsProvider = kfcFirebaseAnalyticsProvider;
  }

  /**
   * Each call resolves all four providers and builds a new AnalyticsService. Any caching has to be
   * applied by the code that wraps this factory.
   */
  @Override
  public AnalyticsService get() {
    return provideInstance(
        module,
        galvenorRepositoryProvider,
        serviceDataRepositoryProvider,
        kfcAppsFlyerAnalyticsProvider,
        kfcFirebaseAnalyticsProvider);
  }

  /**
   * Providers are resolved in order: Galvenor, service data, AppsFlyer, then Firebase. A failure in
   * any one of them prevents the service from being built.
   */
  public static AnalyticsService provideInstance(
      UtilsModule module,
      Provider<GalvenorRepository> galvenorRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<KfcAppsFlyerAnalytics> kfcAppsFlyerAnalyticsProvider,
      Provider<KfcFirebaseAnalytics> kfcFirebaseAnalyticsProvider) {
    return proxyProvideAnalyticsService(
        module,
        galvenorRepositoryProvider.get(),
        serviceDataRepositoryProvider.get(),
        kfcAppsFlyerAnalyticsProvider.get(),
        kfcFirebaseAnalyticsProvider.get());
  }

  /**
   * Stores the four providers without resolving any of them.
   */
  public static UtilsModule_ProvideAnalyticsServiceFactory create(
      UtilsModule module,
      Provider<GalvenorRepository> galvenorRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<KfcAppsFlyerAnalytics> kfcAppsFlyerAnalyticsProvider,
      Provider<KfcFirebaseAnalytics> kfcFirebaseAnalyticsProvider) {
    return new UtilsModule_ProvideAnalyticsServiceFactory(
        module,
        galvenorRepositoryProvider,
        serviceDataRepositoryProvider,
        kfcAppsFlyerAnalyticsProvider,
        kfcFirebaseAnalyticsProvider);
  }

  /**
   * Accepts ready instances and forwards them unchanged. A null service from the module method
   * triggers a NullPointerException.
   */
  public static AnalyticsService proxyProvideAnalyticsService(
      UtilsModule instance,
      GalvenorRepository galvenorRepository,
      ServiceDataRepository serviceDataRepository,
      KfcAppsFlyerAnalytics kfcAppsFlyerAnalytics,
      KfcFirebaseAnalytics kfcFirebaseAnalytics) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticsService(
            galvenorRepository,
            serviceDataRepository,
            kfcAppsFlyerAnalytics,
            kfcFirebaseAnalytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
