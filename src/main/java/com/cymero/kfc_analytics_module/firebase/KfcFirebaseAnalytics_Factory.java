/*
 * Dagger factory that wraps a single Context provider and creates a new KfcFirebaseAnalytics from
 * it on every get().
 */
package com.cymero.kfc_analytics_module.firebase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KfcFirebaseAnalytics_Factory implements Factory<KfcFirebaseAnalytics> {
  public final Provider<Context> contextProvider;

  public KfcFirebaseAnalytics_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is read from the provider on each call rather than captured at construction.
   */
  @Override
  public KfcFirebaseAnalytics get() {
    return new KfcFirebaseAnalytics(contextProvider.get());
  }
}
