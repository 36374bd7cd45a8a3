/*
 * Supplies PaymentErrorProcessor objects that need no dependencies: get() builds a fresh processor
 * on every call, while create() returns one shared factory kept in a nested holder.
 */
package com.cymero.modules.payment.data.errors;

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
public final class PaymentErrorProcessor_Factory implements Factory<PaymentErrorProcessor> {
  @Override
  public PaymentErrorProcessor get() {
    return new PaymentErrorProcessor();
  }

  public static PaymentErrorProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // The JVM initializes this holder on first access, so INSTANCE is created lazily and only once.
  public static final class InstanceHolder {
    public static final PaymentErrorProcessor_Factory INSTANCE = new PaymentErrorProcessor_Factory();
  }
}
