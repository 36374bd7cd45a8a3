/*
 * Dagger factory that builds a RatedOrderSharedPrefs from a Context provider. It resolves the
 * context and constructs a new instance on each get call.
 */
package com.cymero.modules.order_status.data.shared_prefs;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("rawtypes")
public final class RatedOrderSharedPrefs_Factory implements Factory<RatedOrderSharedPrefs> {
  public final Provider<Context> contextProvider;

  public RatedOrderSharedPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public RatedOrderSharedPrefs get() {
    return new RatedOrderSharedPrefs(contextProvider.get());
  }
}
