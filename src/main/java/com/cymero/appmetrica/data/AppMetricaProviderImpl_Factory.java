/*
 * Dagger factory that builds a new AppMetricaProviderImpl on every get call, passing the Context
 * from the provider given at construction.
 */
package com.cymero.appmetrica.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppMetricaProviderImpl_Factory implements Factory<AppMetricaProviderImpl> {
  public final Provider<Context> contextProvider;

  public AppMetricaProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final AppMetricaProviderImpl get() {
    // The Context is pulled from the provider at each call rather than cached when the factory is
    // built.
    return new AppMetricaProviderImpl(contextProvider.get());
  }
}
