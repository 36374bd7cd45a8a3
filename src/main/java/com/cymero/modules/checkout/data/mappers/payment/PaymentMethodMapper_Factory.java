/*
 * Produces PaymentMethodMapper objects that depend on an Android Context. create stores a Context
 * Provider, and get() passes it to provideInstance, which calls the Provider once and constructs a
 * new mapper, so two get() calls give two mappers. newPaymentMethodMapper builds one from a
 * Context supplied directly.
 */
package com.cymero.modules.checkout.data.mappers.payment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodMapper_Factory implements Factory<PaymentMethodMapper> {
  private final Provider<Context> contextProvider;

  public PaymentMethodMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentMethodMapper get() {
    return provideInstance(contextProvider);
  }

  public static PaymentMethodMapper provideInstance(Provider<Context> contextProvider) {
    return new PaymentMethodMapper(contextProvider.get());
  }

  public static PaymentMethodMapper_Factory create(Provider<Context> contextProvider) {
    return new PaymentMethodMapper_Factory(contextProvider);
  }

  public static PaymentMethodMapper newPaymentMethodMapper(Context context) {
    return new PaymentMethodMapper(context);
  }
}
