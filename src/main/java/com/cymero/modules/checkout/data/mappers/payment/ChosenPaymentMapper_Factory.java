/*
 * Supplies ChosenPaymentMapper objects, which take no constructor arguments. create hands back the
 * single static INSTANCE because the factory keeps no state, while get(), provideInstance and
 * newChosenPaymentMapper each construct a new mapper on every call.
 */
package com.cymero.modules.checkout.data.mappers.payment;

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
