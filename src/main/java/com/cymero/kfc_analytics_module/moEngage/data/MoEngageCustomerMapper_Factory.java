/*
 * Dagger factory for the dependency-free MoEngageCustomerMapper. One shared factory instance is
 * exposed through create(), while get() still builds a new mapper on each call.
 */
package com.cymero.kfc_analytics_module.moEngage.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoEngageCustomerMapper_Factory implements Factory<MoEngageCustomerMapper> {
  @Override
  public MoEngageCustomerMapper get() {
    return new MoEngageCustomerMapper();
  }

  public static MoEngageCustomerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * INSTANCE is created when this holder class is first initialised, which the JVM does once, on
   * the first create() call.
   */
  public static final class InstanceHolder {
    public static final MoEngageCustomerMapper_Factory INSTANCE = new MoEngageCustomerMapper_Factory();
  }
}
