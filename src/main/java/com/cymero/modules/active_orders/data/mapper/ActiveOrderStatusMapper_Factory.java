/*
 * Supplies a new ActiveOrderStatusMapper on each get() call. The mapper needs no dependencies, so
 * create() hands every caller one shared factory object held in the nested holder.
 */
package com.cymero.modules.active_orders.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveOrderStatusMapper_Factory implements Factory {
  public static ActiveOrderStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    // This is a new mapper per call, never a cached one.
    return new ActiveOrderStatusMapper();
  }

  public static final class InstanceHolder {
    public static final ActiveOrderStatusMapper_Factory INSTANCE = new ActiveOrderStatusMapper_Factory();
  }
}
