/*
 * Dependency-free Dagger factory in which get() builds a fresh OrderStatusStore each time, and
 * create() returns the one factory held by InstanceHolder.
 */
package com.cymero.domain.store.order_status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderStatusStore_Factory implements Factory<OrderStatusStore> {
  @Override
  public OrderStatusStore get() {
    return new OrderStatusStore();
  }

  public static OrderStatusStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    /**
     * This instance is created lazily when create() first loads InstanceHolder, then reused.
     */
    public static final OrderStatusStore_Factory INSTANCE = new OrderStatusStore_Factory();
  }
}
