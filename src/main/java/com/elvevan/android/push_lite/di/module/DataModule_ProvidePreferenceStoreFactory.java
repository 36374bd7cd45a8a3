/*
 * Produces a PreferenceStore by pulling a Context and a Configuration from their providers and
 * passing both to DataModule.providePreferenceStore. The static create method only forwards to the
 * constructor, and the static providePreferenceStore applies the same null check when the
 * dependencies are already in hand.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePreferenceStoreFactory
    implements Factory<PreferenceStore> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  public DataModule_ProvidePreferenceStoreFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PreferenceStore get() {
    // Java evaluates arguments left to right, so the Context is requested before the
    // Configuration; each provider is asked afresh on every get() call.
    return providePreferenceStore(
        module, contextProvider.get(), configurationProvider.get());
  }

  public static DataModule_ProvidePreferenceStoreFactory create(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new DataModule_ProvidePreferenceStoreFactory(
        module, contextProvider, configurationProvider);
  }

  public static PreferenceStore providePreferenceStore(
      DataModule instance, Context context, Configuration configuration) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providePreferenceStore(context, configuration));
  }
}
