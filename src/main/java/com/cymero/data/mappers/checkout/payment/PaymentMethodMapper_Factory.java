/*
 * Builds PaymentMethodMapper instances for Dagger; each mapper needs an Android Context. The
 * factory holds only the Context provider. get() delegates to provideInstance(), which reads the
 * provider at call time, so each mapper receives whatever Context the provider yields then.
 * newPaymentMethodMapper() takes a Context directly.
 */
package com.cymero.data.mappers.checkout.payment;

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
