/*
 * Produces a LitePushApi from four inputs, a Context, a PreferenceStore, a Configuration and a
 * PushNetworkManager, all pulled from providers when get() runs and passed to
 * NetworkModule.providePushApi. If the PushNetworkManager provider is the network manager factory,
 * which itself asks for a PreferenceStore and a Configuration, those two types are requested twice
 * per get() unless their providers reuse instances.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.repo.config.Configuration;
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi;
import com.elvevan.android.push_lite.repo.push.remote.PushNetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePushApiFactory implements Factory<LitePushApi> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Held as a provider like the others, so no manager is created until get() runs.
   */
  private final Provider<PushNetworkManager> pushNetworkManagerProvider;

  public NetworkModule_ProvidePushApiFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Configuration> configurationProvider,
      Provider<PushNetworkManager> pushNetworkManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.configurationProvider = configurationProvider;
    this.pushNetworkManagerProvider = pushNetworkManagerProvider;
  }

  @Override
  public LitePushApi get() {
    // The PushNetworkManager is requested last, after Context, PreferenceStore and Configuration,
    // because arguments are evaluated left to right.
    return providePushApi(
        module,
        contextProvider.get(),
        preferenceStoreProvider.get(),
        configurationProvider.get(),
        pushNetworkManagerProvider.get());
  }

  public static NetworkModule_ProvidePushApiFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<Configuration> configurationProvider,
      Provider<PushNetworkManager> pushNetworkManagerProvider) {
    return new NetworkModule_ProvidePushApiFactory(
        module,
        contextProvider,
        preferenceStoreProvider,
        configurationProvider,
        pushNetworkManagerProvider);
  }

  public static LitePushApi providePushApi(
      NetworkModule instance,
      Context context,
      PreferenceStore preferenceStore,
      Configuration configuration,
      PushNetworkManager pushNetworkManager) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePushApi(
            context, preferenceStore, configuration, pushNetworkManager));
  }
}
