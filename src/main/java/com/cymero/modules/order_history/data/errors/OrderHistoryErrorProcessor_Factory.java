/*
 * Dagger factory for OrderHistoryErrorProcessor, which takes no dependencies. get simply
 * constructs a new processor on each call, while create hands out one shared factory.
 */
package com.cymero.modules.order_history.data.errors;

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
public final class OrderHistoryErrorProcessor_Factory implements Factory<OrderHistoryErrorProcessor> {
  @Override
  public OrderHistoryErrorProcessor get() {
    return new OrderHistoryErrorProcessor();
  }

  public static OrderHistoryErrorProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // This holder class defers building INSTANCE until create first touches it. JVM class
  // initialization makes that single construction thread-safe.
  public static final class InstanceHolder {
    public static final OrderHistoryErrorProcessor_Factory INSTANCE = new OrderHistoryErrorProcessor_Factory();
  }
}
