/*
 * Fills an existing CheckoutFragment with a router, an AddressBuilder and an AnalyticsService by
 * calling its setters, rather than by using a constructor. injectMembers resolves each provider
 * and applies the setters in a fixed order: router, then address builder, then analytics service.
 * The static inject methods let a single dependency be set alone, with a value the caller already
 * holds.
 */
package com.cymero.ui.fragments.checkout;

import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.navigation.KfcRouter;
import com.cymero.utils.ui_helpers.order.AddressBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  private final Provider<KfcRouter> routerProvider;

  private final Provider<AddressBuilder> addressBuilderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public CheckoutFragment_MembersInjector(Provider<KfcRouter> routerProvider,
      Provider<AddressBuilder> addressBuilderProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.routerProvider = routerProvider;
    this.addressBuilderProvider = addressBuilderProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  public static MembersInjector<CheckoutFragment> create(Provider<KfcRouter> routerProvider,
      Provider<AddressBuilder> addressBuilderProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // This only stores the providers, and nothing is resolved until injectMembers runs.
    return new CheckoutFragment_MembersInjector(routerProvider, addressBuilderProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    // Each provider is called once per injection, so injecting two fragments queries every
    // provider twice. If instance is null, the provider is still called first, and then the setter
    // call throws NullPointerException.
    CheckoutFragment_MembersInjector.injectSetRouter(instance, routerProvider.get());
    CheckoutFragment_MembersInjector.injectSetAddressBuilder(instance, addressBuilderProvider.get());
    CheckoutFragment_MembersInjector.injectSetAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectSetRouter(CheckoutFragment instance, KfcRouter router) {
    instance.setRouter(router);
  }

  public static void injectSetAddressBuilder(CheckoutFragment instance,
      AddressBuilder addressBuilder) {
    instance.setAddressBuilder(addressBuilder);
  }

  public static void injectSetAnalyticsService(CheckoutFragment instance,
      AnalyticsService analyticsService) {
    instance.setAnalyticsService(analyticsService);
  }
}
