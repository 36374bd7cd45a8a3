/*
 * Dagger factory for AnalyticsServiceImpl, which receives seven dependencies: the Galvenor events
 * proxy, four analytics objects, and the profile and general-data interactors. Each get() resolves
 * all seven providers in turn and hands the results to a new service. When these providers are
 * unscoped factories like those in this module, one get() builds two separate AppMetricaAnalytics
 * objects: one passed in directly and another inside ProfileMetricaDataInteractor.
 */
package com.cymero.kfc_analytics_module.service;

import com.cymero.kfc_analytics_module.appMetrica.AppMetricaAnalytics;
import com.cymero.kfc_analytics_module.appMetrica.domain.ProfileMetricaDataInteractor;
import com.cymero.kfc_analytics_module.appsflyer.KfcAppsFlyerAnalytics;
import com.cymero.kfc_analytics_module.domain.GetAnalyticsGeneralDataInteractor;
import com.cymero.kfc_analytics_module.firebase.KfcFirebaseAnalytics;
import com.cymero.kfc_analytics_module.moEngage.MoEngageAnalytics;
import com.cymero.utils.events.GalvenorEventsProxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsServiceImpl_Factory implements Factory<AnalyticsServiceImpl> {
  public final Provider<GalvenorEventsProxy> galvenorEventsProxyProvider;

  public final Provider<KfcAppsFlyerAnalytics> appsFlyerAnalyticsProvider;

  public final Provider<KfcFirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * ProfileMetricaDataInteractor_Factory looks up AppMetricaAnalytics on its own. The two lookups
   * yield distinct objects unless the binding is scoped.
   */
  public final Provider<AppMetricaAnalytics> appMetricaAnalyticsProvider;

  public final Provider<MoEngageAnalytics> moEngageAnalyticsProvider;

  public final Provider<ProfileMetricaDataInteractor> profileInteractorProvider;

  public final Provider<GetAnalyticsGeneralDataInteractor> generalDataInteractorProvider;

  /**
   * Parameter order sets the order in which get() resolves and passes dependencies, and it must
   * match the AnalyticsServiceImpl constructor.
   */
  public AnalyticsServiceImpl_Factory(Provider<GalvenorEventsProxy> galvenorEventsProxyProvider,
      Provider<KfcAppsFlyerAnalytics> appsFlyerAnalyticsProvider,
      Provider<KfcFirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppMetricaAnalytics> appMetricaAnalyticsProvider,
      Provider<MoEngageAnalytics> moEngageAnalyticsProvider,
      Provider<ProfileMetricaDataInteractor> profileInteractorProvider,
      Provider<GetAnalyticsGeneralDataInteractor> generalDataInteractorProvider) {
    this.galvenorEventsProxyProvider = galvenorEventsProxyProvider;
    this.appsFlyerAnalyticsProvider = appsFlyerAnalyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.moEngageAnalyticsProvider = moEngageAnalyticsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.generalDataInteractorProvider = generalDataInteractorProvider;
  }

  @Override
  public AnalyticsServiceImpl get() {
    // Java evaluates the arguments left to right, so an exception from an earlier provider stops
    // the later dependencies from being created.
    return new AnalyticsServiceImpl(galvenorEventsProxyProvider.get(), appsFlyerAnalyticsProvider.get(), firebaseAnalyticsProvider.get(), appMetricaAnalyticsProvider.get(), moEngageAnalyticsProvider.get(), profileInteractorProvider.get(), generalDataInteractorProvider.get());
  }
}
