/*
 * Fills the router, address builder and analytics service of an existing CheckoutFragment through
 * its setters, because the fragment is created by something other than the graph. create stores
 * the three providers, and injectMembers resolves each one and passes it to the matching static
 * inject method. Those static methods can also set a single member from a given value.
 */
package com.cymero.modules.checkout.presentation.ui.fragments;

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
    return new CheckoutFragment_MembersInjector(routerProvider, addressBuilderProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    // The setters run in a fixed order: router, then address builder, then analytics service. Each
    // provider is read once per injectMembers call, so a second injection of the same fragment
    // replaces all three values.
    injectSetRouter(instance, routerProvider.get());
    injectSetAddressBuilder(instance, addressBuilderProvider.get());
    injectSetAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * Calls the fragment's own setter, so any logic inside setRouter runs during injection as well.
   */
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
