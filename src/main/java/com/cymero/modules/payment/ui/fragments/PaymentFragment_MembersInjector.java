/*
 * Fills a payment fragment's dependencies: the pay service and the analytics service are written
 * straight into its fields, while the router goes through its setter. injectMembers resolves all
 * three providers at call time in a fixed order. It hands each value to a static helper, which can
 * also be called directly with a value already at hand.
 */
package com.cymero.modules.payment.ui.fragments;

import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.payment.utils.platform_pay.GooglePayService;
import com.cymero.navigation.KfcRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<GooglePayService> googlePlayServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<KfcRouter> routerProvider;

  public PaymentFragment_MembersInjector(Provider<GooglePayService> googlePlayServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<KfcRouter> routerProvider) {
    this.googlePlayServiceProvider = googlePlayServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<GooglePayService> googlePlayServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<KfcRouter> routerProvider) {
    return new PaymentFragment_MembersInjector(googlePlayServiceProvider, analyticsServiceProvider, routerProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // The two fields are set before the router, so when setRouter runs the fragment already holds
    // both services.
    injectGooglePlayService(instance, googlePlayServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectSetRouter(instance, routerProvider.get());
  }

  public static void injectGooglePlayService(PaymentFragment instance,
      GooglePayService googlePlayService) {
    // This writes the field directly, so the field must stay visible to this package rather than
    // private.
    instance.googlePlayService = googlePlayService;
  }

  public static void injectAnalyticsService(PaymentFragment instance,
      AnalyticsService analyticsService) {
    // Same direct field write as above, with the same visibility requirement.
    instance.analyticsService = analyticsService;
  }

  public static void injectSetRouter(PaymentFragment instance, KfcRouter router) {
    instance.setRouter(router);
  }
}
