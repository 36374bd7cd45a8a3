/*
 * Builds a new CurrentLocationManagerImpl on each get() call from a Context obtained from the
 * stored provider.
 */
package com.cymero.location;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentLocationManagerImpl_Factory implements Factory {
  /**
   * The provider is queried only in get(), so building this factory needs no Context yet.
   */
  public final Provider<Context> contextProvider;

  public CurrentLocationManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The provider is asked again on every call.
    return new CurrentLocationManagerImpl(contextProvider.get());
  }
}
