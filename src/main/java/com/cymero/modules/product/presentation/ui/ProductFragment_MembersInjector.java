/*
 * Supplies an existing ProductFragment with its router by reading the router provider and passing
 * the result to the fragment's setRouter method.
 */
package com.cymero.modules.product.presentation.ui;

import com.cymero.navigation.KfcRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProductFragment_MembersInjector implements MembersInjector<ProductFragment> {
  private final Provider<KfcRouter> routerProvider;

  public ProductFragment_MembersInjector(Provider<KfcRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProductFragment> create(Provider<KfcRouter> routerProvider) {
    return new ProductFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ProductFragment instance) {
    // The router is resolved on each injection, so injecting the same fragment twice calls
    // setRouter twice.
    injectSetRouter(instance, routerProvider.get());
  }

  public static void injectSetRouter(ProductFragment instance, KfcRouter router) {
    instance.setRouter(router);
  }
}
