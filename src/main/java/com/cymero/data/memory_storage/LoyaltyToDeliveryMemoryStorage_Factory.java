/*
 * Dagger factory for LoyaltyToDeliveryMemoryStorage, which takes no dependencies: create returns
 * the one factory kept in the nested holder, and get constructs a new storage on every call.
 */
package com.cymero.data.memory_storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoyaltyToDeliveryMemoryStorage_Factory implements Factory {
  /**
   * The JVM initializes this holder on first access.
   */
  public static final class InstanceHolder {
    public static final LoyaltyToDeliveryMemoryStorage_Factory INSTANCE = new LoyaltyToDeliveryMemoryStorage_Factory();
  }

  @Override
  public final Object get() {
    return new LoyaltyToDeliveryMemoryStorage();
  }

  public static LoyaltyToDeliveryMemoryStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }
}
