/*
 * Builds CheckoutMapper instances for Dagger. The factory keeps a Provider of Context, and each
 * get() asks that provider for a Context and passes it to a new mapper. create() wraps a provider,
 * while newCheckoutMapper() skips providers and takes the Context directly.
 */
package com.cymero.data.mappers.checkout;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutMapper_Factory implements Factory<CheckoutMapper> {
  private final Provider<Context> contextProvider;

  public CheckoutMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckoutMapper get() {
    return provideInstance(contextProvider);
  }

  public static CheckoutMapper provideInstance(Provider<Context> contextProvider) {
    return new CheckoutMapper(contextProvider.get());
  }

  public static CheckoutMapper_Factory create(Provider<Context> contextProvider) {
    return new CheckoutMapper_Factory(contextProvider);
  }

  public static CheckoutMapper newCheckoutMapper(Context context) {
    return new CheckoutMapper(context);
  }
}
