/*
 * Builds CheckoutMapper objects from an Android Context. Each get() goes through provideInstance,
 * which fetches the Context from the stored Provider and constructs a new mapper.
 * newCheckoutMapper does the same from a Context already in hand, and create only stores the
 * Provider for later calls.
 */
package com.cymero.modules.checkout.data.mappers;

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
