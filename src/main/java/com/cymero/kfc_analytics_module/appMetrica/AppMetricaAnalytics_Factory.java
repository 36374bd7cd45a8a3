/*
 * Dagger factory that builds a new AppMetricaAnalytics each time get() is called, pulling a
 * Context and an AppMetricaProvider from the providers given at construction.
 */
package com.cymero.kfc_analytics_module.appMetrica;

import android.content.Context;

import com.cymero.kfc_analytics_module.appMetrica.domain.AppMetricaProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppMetricaAnalytics_Factory implements Factory<AppMetricaAnalytics> {
  public final Provider<Context> contextProvider;

  public final Provider<AppMetricaProvider> appMetricaProvider;

  public AppMetricaAnalytics_Factory(Provider<Context> contextProvider,
      Provider<AppMetricaProvider> appMetricaProvider) {
    this.contextProvider = contextProvider;
    this.appMetricaProvider = appMetricaProvider;
  }

  /**
   * Both providers are read on every call and nothing is cached here, so any sharing of instances
   * comes from how those providers are bound.
   */
  @Override
  public AppMetricaAnalytics get() {
    return new AppMetricaAnalytics(contextProvider.get(), appMetricaProvider.get());
  }
}
