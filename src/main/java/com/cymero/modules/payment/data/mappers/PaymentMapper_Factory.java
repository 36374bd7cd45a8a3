/*
 * Supplies PaymentMapper objects that need no dependencies, with one shared factory reachable
 * through create().
 */
package com.cymero.modules.payment.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMapper_Factory implements Factory<PaymentMapper> {
  @Override
  public PaymentMapper get() {
    return new PaymentMapper();
  }

  // Repeated calls return the same factory object, yet its get() still builds a new mapper each
  // time.
  public static PaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final PaymentMapper_Factory INSTANCE = new PaymentMapper_Factory();
  }
}
