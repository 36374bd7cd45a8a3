/*
 * Dagger factory for ApiAvailabilityServicesImpl, which takes no dependencies; create always
 * returns one shared factory held in a nested holder.
 */
package com.cymero.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiAvailabilityServicesImpl_Factory implements Factory<ApiAvailabilityServicesImpl> {
  @Override
  public final ApiAvailabilityServicesImpl get() {
    // Each call returns a new instance, even though the factory itself is shared.
    return new ApiAvailabilityServicesImpl();
  }

  public static ApiAvailabilityServicesImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder defers creating INSTANCE until create first touches this class, through JVM class
   * initialization.
   */
  public static final class InstanceHolder {
    public static final ApiAvailabilityServicesImpl_Factory INSTANCE = new ApiAvailabilityServicesImpl_Factory();
  }
}
