/*
 * Supplies a KFCPushNotificationModule built by ReactModule.provideKFCPushNotificationModule from
 * a PushRepository and an AnalyticsService. get forwards the stored module and both providers to
 * provideInstance. provideInstance resolves them and calls proxyProvideKFCPushNotificationModule,
 * which runs the module method and null-checks the result. create and the constructor only store
 * references.
 */
package com.cymero.di.module;

import com.cymero.domain.repositories.PushRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.kfc_bridge.push.KFCPushNotificationModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReactModule_ProvideKFCPushNotificationModuleFactory implements Factory<KFCPushNotificationModule> {
  private final ReactModule module;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ReactModule_ProvideKFCPushNotificationModuleFactory(
      ReactModule module,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public KFCPushNotificationModule get() {
    return provideInstance(module, pushRepositoryProvider, analyticsServiceProvider);
  }

  public static KFCPushNotificationModule provideInstance(
      ReactModule module,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // The push repository is resolved before the analytics service. If the first get throws, the
    // analytics provider is never requested.
    return proxyProvideKFCPushNotificationModule(
        module, pushRepositoryProvider.get(), analyticsServiceProvider.get());
  }

  public static ReactModule_ProvideKFCPushNotificationModuleFactory create(
      ReactModule module,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Keeps the argument order of the constructor; no provider is resolved here.
    return new ReactModule_ProvideKFCPushNotificationModuleFactory(
        module, pushRepositoryProvider, analyticsServiceProvider);
  }

  public static KFCPushNotificationModule proxyProvideKFCPushNotificationModule(
      ReactModule instance,
      PushRepository pushRepository,
      AnalyticsService analyticsService) {
    // Throws NullPointerException with the message below if provideKFCPushNotificationModule
    // returns null, so callers of get never receive null.
    return Preconditions.checkNotNull(
        instance.provideKFCPushNotificationModule(pushRepository, analyticsService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
