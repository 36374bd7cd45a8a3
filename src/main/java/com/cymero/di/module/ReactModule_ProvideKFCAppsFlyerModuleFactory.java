/*
 * Supplies a KFCAppsFlyerModule to Dagger by taking a KfcAppsFlyerAnalytics from its provider and
 * passing it to ReactModule.provideKFCAppsFlyerModule, with no caching between get() calls.
 */
package com.cymero.di.module;

import com.cymero.kfc_analytics_module.appsflyer.KfcAppsFlyerAnalytics;
import com.cymero.kfc_bridge.KFCAppsFlyerModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactModule_ProvideKFCAppsFlyerModuleFactory implements Factory<KFCAppsFlyerModule> {
  private final ReactModule module;

  private final Provider<KfcAppsFlyerAnalytics> kfcAppsFlyerAnalyticsProvider;

  public ReactModule_ProvideKFCAppsFlyerModuleFactory(ReactModule module,
      Provider<KfcAppsFlyerAnalytics> kfcAppsFlyerAnalyticsProvider) {
    this.module = module;
    this.kfcAppsFlyerAnalyticsProvider = kfcAppsFlyerAnalyticsProvider;
  }

  @Override
  public KFCAppsFlyerModule get() {
    // Each call goes through provideInstance, so the analytics provider is resolved afresh every
    // time.
    return provideInstance(module, kfcAppsFlyerAnalyticsProvider);
  }

  public static KFCAppsFlyerModule provideInstance(ReactModule module,
      Provider<KfcAppsFlyerAnalytics> kfcAppsFlyerAnalyticsProvider) {
    // The provider is resolved before the module method runs, so a failure in it stops
    // construction at this point.
    return proxyProvideKFCAppsFlyerModule(module, kfcAppsFlyerAnalyticsProvider.get());
  }

  public static ReactModule_ProvideKFCAppsFlyerModuleFactory create(ReactModule module,
      Provider<KfcAppsFlyerAnalytics> kfcAppsFlyerAnalyticsProvider) {
    return new ReactModule_ProvideKFCAppsFlyerModuleFactory(module, kfcAppsFlyerAnalyticsProvider);
  }

  public static KFCAppsFlyerModule proxyProvideKFCAppsFlyerModule(ReactModule instance,
      KfcAppsFlyerAnalytics kfcAppsFlyerAnalytics) {
    // A null from the module method becomes a NullPointerException with the given message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideKFCAppsFlyerModule(kfcAppsFlyerAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
