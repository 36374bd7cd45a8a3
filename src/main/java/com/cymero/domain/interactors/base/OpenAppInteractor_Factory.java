/*
 * Creates OpenAppInteractor objects from an Android Context provider and an analytics service
 * provider.
 */
package com.cymero.domain.interactors.base;

import android.content.Context;

import com.cymero.kfc_analytics_module.service.AnalyticsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenAppInteractor_Factory implements Factory<OpenAppInteractor> {
  /**
   * The Dagger binding decides which Context is supplied, whether an application context or
   * another kind; the factory only forwards what the provider returns.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public OpenAppInteractor_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public OpenAppInteractor get() {
    // A new interactor is built on every call.
    return new OpenAppInteractor(contextProvider.get(), analyticsServiceProvider.get());
  }
}
