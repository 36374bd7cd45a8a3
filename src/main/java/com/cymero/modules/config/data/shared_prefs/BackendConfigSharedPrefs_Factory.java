/*
 * Supplies BackendConfigSharedPrefs instances to Dagger: each get() call asks the stored Context
 * provider for a context and wraps it in a new BackendConfigSharedPrefs, with no caching in this
 * class.
 */
package com.cymero.modules.config.data.shared_prefs;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BackendConfigSharedPrefs_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public BackendConfigSharedPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new BackendConfigSharedPrefs(contextProvider.get());
  }
}
