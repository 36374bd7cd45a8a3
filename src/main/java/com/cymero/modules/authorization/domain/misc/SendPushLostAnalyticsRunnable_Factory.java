/*
 * Builds a SendPushLostAnalyticsRunnable around an AnalyticsService, either by pulling the service
 * from a stored provider through get() and provideInstance(), or directly from a supplied instance
 * via newSendPushLostAnalyticsRunnable().
 */
package com.cymero.modules.authorization.domain.misc;

import com.cymero.kfc_analytics_module.service.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPushLostAnalyticsRunnable_Factory implements Factory<SendPushLostAnalyticsRunnable> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public SendPushLostAnalyticsRunnable_Factory(
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public SendPushLostAnalyticsRunnable get() {
    return provideInstance(analyticsServiceProvider);
  }

  public static SendPushLostAnalyticsRunnable provideInstance(
      Provider<AnalyticsService> analyticsServiceProvider) {
    // The provider is queried on each call, so every runnable gets whatever service the provider
    // yields at that moment; a null provider fails here with a NullPointerException rather than at
    // construction.
    return new SendPushLostAnalyticsRunnable(analyticsServiceProvider.get());
  }

  public static SendPushLostAnalyticsRunnable_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new SendPushLostAnalyticsRunnable_Factory(analyticsServiceProvider);
  }

  public static SendPushLostAnalyticsRunnable newSendPushLostAnalyticsRunnable(
      AnalyticsService analyticsService) {
    return new SendPushLostAnalyticsRunnable(analyticsService);
  }
}
