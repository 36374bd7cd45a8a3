/*
 * Supplies ChosenPaymentMapper objects to Dagger. The mapper needs no dependencies, so create()
 * always hands out one stateless factory instance, while every call to get(), provideInstance() or
 * newChosenPaymentMapper() builds a separate mapper.
 */
package com.cymero.data.mappers.checkout.payment;

import dagger.internal.Factory;

public final class ChosenPaymentMapper_Factory implements Factory<ChosenPaymentMapper> {
  private static final ChosenPaymentMapper_Factory INSTANCE = new ChosenPaymentMapper_Factory();

  @Override
  public ChosenPaymentMapper get() {
    return provideInstance();
  }

  public static ChosenPaymentMapper provideInstance() {
    return new ChosenPaymentMapper();
  }

  public static ChosenPaymentMapper_Factory create() {
    return INSTANCE;
  }

  public static ChosenPaymentMapper newChosenPaymentMapper() {
    return new ChosenPaymentMapper();
  }
}
