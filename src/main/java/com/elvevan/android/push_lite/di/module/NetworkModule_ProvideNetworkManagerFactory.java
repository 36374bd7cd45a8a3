/*
 * Builds a PushNetworkManager from a Context, a PreferenceStore and a Configuration, each obtained
 * from its provider at the time get() is called and given to NetworkModule.provideNetworkManager.
 * The constructor stores only providers, so creating the factory performs no work; the static
 * provideNetworkManager runs the same module call and null check when a caller already holds all
 * three values. A fresh call to the module happens on every get(), since nothing is cached.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.PushNetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkManagerFactory
    implements Factory<PushNetworkManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<Configuration> configurationProvider;

  public NetworkModule_ProvideNetworkManagerFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PushNetworkManager get() {
    // Providers are asked in argument order, left to right: Context, PreferenceStore,
    // Configuration.
    return provideNetworkManager(
        module,
        contextProvider.get(),
        preferenceStoreProvider.get(),
        configurationProvider.get());
  }

  public static NetworkModule_ProvideNetworkManagerFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Configuration> configurationProvider) {
    return new NetworkModule_ProvideNetworkManagerFactory(
        module, contextProvider, preferenceStoreProvider, configurationProvider);
  }

  public static PushNetworkManager provideNetworkManager(
      NetworkModule instance,
      Context context,
      PreferenceStore preferenceStore,
      Configuration configuration) {
    // A null manager raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNetworkManager(context, preferenceStore, configuration));
  }
}
