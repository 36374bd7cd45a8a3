/*
 * Dependency-free Dagger factory in which get() returns a new OrderHistoryStore on every call, and
 * create() returns the single factory kept in InstanceHolder.
 */
package com.cymero.domain.store.order_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderHistoryStore_Factory implements Factory<OrderHistoryStore> {
  @Override
  public OrderHistoryStore get() {
    // Nothing here caches the store, so any sharing needs a scope applied by the caller.
    return new OrderHistoryStore();
  }

  public static OrderHistoryStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final OrderHistoryStore_Factory INSTANCE = new OrderHistoryStore_Factory();
  }
}
