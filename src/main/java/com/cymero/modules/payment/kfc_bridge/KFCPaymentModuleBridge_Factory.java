/*
 * Supplies bridge objects, which need no dependencies. One shared factory serves all requests, and
 * each get or newKFCPaymentModuleBridge call builds a separate bridge.
 */
package com.cymero.modules.payment.kfc_bridge;

import dagger.internal.Factory;

public final class KFCPaymentModuleBridge_Factory implements Factory<KFCPaymentModuleBridge> {
  private static final KFCPaymentModuleBridge_Factory INSTANCE = new KFCPaymentModuleBridge_Factory();

  @Override
  public KFCPaymentModuleBridge get() {
    return provideInstance();
  }

  public static KFCPaymentModuleBridge provideInstance() {
    return new KFCPaymentModuleBridge();
  }

  public static KFCPaymentModuleBridge_Factory create() {
    return INSTANCE;
  }

  public static KFCPaymentModuleBridge newKFCPaymentModuleBridge() {
    return new KFCPaymentModuleBridge();
  }
}
