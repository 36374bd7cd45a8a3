/*
 * Supplies ConfigDelaySharedPrefs objects for injection, building each one from the Context that
 * the held provider returns.
 */
package com.cymero.data.shared_prefs;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigDelaySharedPrefs_Factory implements Factory<ConfigDelaySharedPrefs> {
  public final Provider<Context> contextProvider;

  public ConfigDelaySharedPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigDelaySharedPrefs get() {
    // The provider is asked for a Context on every call, so each get builds a new object.
    return new ConfigDelaySharedPrefs(contextProvider.get());
  }
}
