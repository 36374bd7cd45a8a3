/*
 * Creates TealiumCustomerMapper through a Dagger factory that needs no inputs, so one shared
 * factory instance serves every request.
 */
package com.cymero.kfc_analytics_module.tealium.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dependency-free Dagger factory for TealiumCustomerMapper, shared through a lazily loaded holder
 * instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TealiumCustomerMapper_Factory implements Factory<TealiumCustomerMapper> {
  /**
   * Nested holder: INSTANCE is created when the holder class is first used, on the first create()
   * call.
   */
  public static final class InstanceHolder {
    public static final TealiumCustomerMapper_Factory INSTANCE = new TealiumCustomerMapper_Factory();
  }

  @Override
  public TealiumCustomerMapper get() {
    // Each get() builds a new mapper; the factory is shared, the mapper is not.
    return newInstance();
  }

  public static TealiumCustomerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TealiumCustomerMapper newInstance() {
    return new TealiumCustomerMapper();
  }
}
