/*
 * Supplies a KFCGalvenorModule to Dagger by taking an AnalyticsService from its provider and
 * passing it to ReactModule.provideKFCGalvenorModule. A call runs from get() through
 * provideInstance to proxyProvideKFCGalvenorModule. The only state is the module and the analytics
 * provider, both set in the constructor.
 */
package com.cymero.di.module;

import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.galvenor.kfc_bridge.KFCGalvenorModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No instance is cached, so each get() asks the module for a new KFCGalvenorModule.
 */
public final class ReactModule_ProvideKFCGalvenorModuleFactory implements Factory<KFCGalvenorModule> {
  private final ReactModule module;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Assigns both fields without checking or calling them; the analytics provider is first used in
   * provideInstance.
   */
  public ReactModule_ProvideKFCGalvenorModuleFactory(ReactModule module,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public KFCGalvenorModule get() {
    return provideInstance(module, analyticsServiceProvider);
  }

  public static KFCGalvenorModule provideInstance(ReactModule module,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // The analytics service is resolved here, before the module method is called, so a failing
    // provider stops construction at this point.
    return proxyProvideKFCGalvenorModule(module, analyticsServiceProvider.get());
  }

  public static ReactModule_ProvideKFCGalvenorModuleFactory create(ReactModule module,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Returns a new factory that wraps the same module and provider, just as the constructor
    // would.
    return new ReactModule_ProvideKFCGalvenorModuleFactory(module, analyticsServiceProvider);
  }

  public static KFCGalvenorModule proxyProvideKFCGalvenorModule(ReactModule instance,
      AnalyticsService analyticsService) {
    // A null from provideKFCGalvenorModule fails fast here instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideKFCGalvenorModule(analyticsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
