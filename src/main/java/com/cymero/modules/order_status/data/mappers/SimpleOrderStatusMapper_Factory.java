/*
 * Dagger factory for SimpleOrderStatusMapper, which takes no dependencies. create always returns
 * the one shared factory, yet get constructs a new mapper on each call.
 */
package com.cymero.modules.order_status.data.mappers;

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
public final class SimpleOrderStatusMapper_Factory implements Factory<SimpleOrderStatusMapper> {
  @Override
  public SimpleOrderStatusMapper get() {
    return new SimpleOrderStatusMapper();
  }

  public static SimpleOrderStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // INSTANCE is built lazily when InstanceHolder is first initialized, which the JVM does once and
  // thread-safely.
  public static final class InstanceHolder {
    public static final SimpleOrderStatusMapper_Factory INSTANCE = new SimpleOrderStatusMapper_Factory();
  }
}
