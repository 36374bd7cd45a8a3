/*
 * Builds the AnalyticsService through UtilsModule.provideAnalyticsService. Construction, by the
 * constructor or create, only stores the module and seven providers. get hands them to
 * provideInstance, which resolves each one and passes the values to proxyProvideAnalyticsService.
 * That proxy is the single place the module method runs and its result is null-checked. Callers
 * that already hold the seven objects can call proxyProvideAnalyticsService directly and bypass
 * the providers.
 */
package com.cymero.di.module;

import com.cymero.kfc_analytics_module.appMetrica.AppMetricaAnalytics;
import com.cymero.kfc_analytics_module.appMetrica.domain.ProfileMetricaDataInteractor;
import com.cymero.kfc_analytics_module.appsflyer.KfcAppsFlyerAnalytics;
import com.cymero.kfc_analytics_module.domain.GetAnalyticsGeneralDataInteractor;
import com.cymero.kfc_analytics_module.firebase.KfcFirebaseAnalytics;
import com.cymero.kfc_analytics_module.moEngage.MoEngageAnalytics;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.utils.events.GalvenorEventsProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AnalyticsService assembled by UtilsModule from the Galvenor events proxy, the
 * AppsFlyer, Firebase, AppMetrica and MoEngage analytics and the two interactors that feed its
 * profile and general data.
 */
public final class UtilsModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  /**
   * Receives all seven dependencies in provideAnalyticsService's parameter order.
   */
  private final UtilsModule module;

  /**
   * The seven provider fields are kept in the same order as provideAnalyticsService's parameters.
   * Adding, removing or reordering one means changing the constructor, create, provideInstance and
   * the proxy together, or the positional calls no longer line up.
   */
  private final Provider<GalvenorEventsProxy> galvenorEventsProxyProvider;

  private final Provider<KfcAppsFlyerAnalytics> kfcAppsFlyerAnalyticsProvider;

  private final Provider<KfcFirebaseAnalytics> kfcFirebaseAnalyticsProvider;

  private final Provider<AppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<MoEngageAnalytics> moEngageAnalyticsProvider;

  private final Provider<ProfileMetricaDataInteractor> profileMetricaDataInteractorProvider;

  private final Provider<GetAnalyticsGeneralDataInteractor> getAnalyticsGeneralDataInteractorProvider;

  public UtilsModule_ProvideAnalyticsServiceFactory(
      UtilsModule module,
      Provider<GalvenorEventsProxy> galvenorEventsProxyProvider,
      Provider<KfcAppsFlyerAnalytics> kfcAppsFlyerAnalyticsProvider,
      Provider<KfcFirebaseAnalytics> kfcFirebaseAnalyticsProvider,
      Provider<AppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<MoEngageAnalytics> moEngageAnalyticsProvider,
      Provider<ProfileMetricaDataInteractor> profileMetricaDataInteractorProvider,
      Provider<GetAnalyticsGeneralDataInteractor> getAnalyticsGeneralDataInteractorProvider) {
    // The module reference is retained so that every get calls provideAnalyticsService on this
    // same UtilsModule instance.
    this.module = module;
    this.galvenorEventsProxyProvider = galvenorEventsProxyProvider;
    this.kfcAppsFlyerAnalyticsProvider = kfcAppsFlyerAnalyticsProvider;
    this.kfcFirebaseAnalyticsProvider = kfcFirebaseAnalyticsProvider;
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.moEngageAnalyticsProvider = moEngageAnalyticsProvider;
    this.profileMetricaDataInteractorProvider = profileMetricaDataInteractorProvider;
    this.getAnalyticsGeneralDataInteractorProvider = getAnalyticsGeneralDataInteractorProvider;
  }

  /**
   * Each call resolves all seven providers and builds a new AnalyticsService. Any caching has to be
   * applied by the code that wraps this factory.
   */
  @Override
  public AnalyticsService get() {
    return provideInstance(
        module,
        galvenorEventsProxyProvider,
        kfcAppsFlyerAnalyticsProvider,
        kfcFirebaseAnalyticsProvider,
        appMetricaAnalyticsProvider,
        moEngageAnalyticsProvider,
        profileMetricaDataInteractorProvider,
        getAnalyticsGeneralDataInteractorProvider);
  }

  /**
   * Providers are resolved in parameter order. A failure in any one of them prevents the service
   * from being built.
   */
  public static AnalyticsService provideInstance(
      UtilsModule module,
      Provider<GalvenorEventsProxy> galvenorEventsProxyProvider,
      Provider<KfcAppsFlyerAnalytics> kfcAppsFlyerAnalyticsProvider,
      Provider<KfcFirebaseAnalytics> kfcFirebaseAnalyticsProvider,
      Provider<AppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<MoEngageAnalytics> moEngageAnalyticsProvider,
      Provider<ProfileMetricaDataInteractor> profileMetricaDataInteractorProvider,
      Provider<GetAnalyticsGeneralDataInteractor> getAnalyticsGeneralDataInteractorProvider) {
    // The Galvenor proxy, AppsFlyer, Firebase and AppMetrica providers resolve before MoEngage. If
    // the MoEngage provider throws, those four are already resolved, the two interactor providers
    // are never asked, and the exception propagates out of get.
    return proxyProvideAnalyticsService(
        module,
        galvenorEventsProxyProvider.get(),
        kfcAppsFlyerAnalyticsProvider.get(),
        kfcFirebaseAnalyticsProvider.get(),
        appMetricaAnalyticsProvider.get(),
        moEngageAnalyticsProvider.get(),
        profileMetricaDataInteractorProvider.get(),
        getAnalyticsGeneralDataInteractorProvider.get());
  }

  /**
   * Stores the seven providers without resolving any of them.
   */
  public static UtilsModule_ProvideAnalyticsServiceFactory create(
      UtilsModule module,
      Provider<GalvenorEventsProxy> galvenorEventsProxyProvider,
      Provider<KfcAppsFlyerAnalytics> kfcAppsFlyerAnalyticsProvider,
      Provider<KfcFirebaseAnalytics> kfcFirebaseAnalyticsProvider,
      Provider<AppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<MoEngageAnalytics> moEngageAnalyticsProvider,
      Provider<ProfileMetricaDataInteractor> profileMetricaDataInteractorProvider,
      Provider<GetAnalyticsGeneralDataInteractor> getAnalyticsGeneralDataInteractorProvider) {
    // Passes its arguments to the public constructor in the same order, so a factory from create
    // behaves exactly like one built directly.
    return new UtilsModule_ProvideAnalyticsServiceFactory(
        module,
        galvenorEventsProxyProvider,
        kfcAppsFlyerAnalyticsProvider,
        kfcFirebaseAnalyticsProvider,
        appMetricaAnalyticsProvider,
        moEngageAnalyticsProvider,
        profileMetricaDataInteractorProvider,
        getAnalyticsGeneralDataInteractorProvider);
  }

  /**
   * Takes concrete instances rather than providers, so it can be used with objects obtained
   * elsewhere. The UtilsModule is passed in because the method is static and has no stored module.
   */
  public static AnalyticsService proxyProvideAnalyticsService(
      UtilsModule instance,
      GalvenorEventsProxy galvenorEventsProxy,
      KfcAppsFlyerAnalytics kfcAppsFlyerAnalytics,
      KfcFirebaseAnalytics kfcFirebaseAnalytics,
      AppMetricaAnalytics appMetricaAnalytics,
      MoEngageAnalytics moEngageAnalytics,
      ProfileMetricaDataInteractor profileMetricaDataInteractor,
      GetAnalyticsGeneralDataInteractor getAnalyticsGeneralDataInteractor) {
    // Preconditions.checkNotNull throws NullPointerException with the message below if
    // provideAnalyticsService returns null, so no null AnalyticsService leaves this factory.
    return Preconditions.checkNotNull(
        instance.provideAnalyticsService(
            galvenorEventsProxy,
            kfcAppsFlyerAnalytics,
            kfcFirebaseAnalytics,
            appMetricaAnalytics,
            moEngageAnalytics,
            profileMetricaDataInteractor,
            getAnalyticsGeneralDataInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
