/*
 * Provides RateOrderStore instances, which need no dependencies, through one shared factory
 * object.
 */
package com.cymero.modules.rateorder.domain.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateOrderStore_Factory implements Factory<RateOrderStore> {
  @Override
  public final RateOrderStore get() {
    // A fresh store is created per call, so sharing one store across consumers needs scoping
    // outside this factory.
    return new RateOrderStore();
  }

  public static RateOrderStore_Factory create() {
    // The holder class defers creating the shared factory until the first create() call and relies
    // on class initialization to create it only once.
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final RateOrderStore_Factory INSTANCE = new RateOrderStore_Factory();
  }
}
