/*
 * Supplies MyAddressesMapper objects, which have no dependencies; get() builds a fresh mapper
 * every time.
 */
package com.cymero.modules.map.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyAddressesMapper_Factory implements Factory {
  @Override
  public final Object get() {
    return new MyAddressesMapper();
  }

  public static MyAddressesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * INSTANCE is created when create() first touches this class, and JVM class initialization runs
   * that exactly once.
   */
  public static final class InstanceHolder {
    public static final MyAddressesMapper_Factory INSTANCE = new MyAddressesMapper_Factory();
  }
}
