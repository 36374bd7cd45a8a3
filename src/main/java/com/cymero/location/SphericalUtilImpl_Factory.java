/*
 * Supplies a new SphericalUtilImpl on each get() call. The implementation needs no dependencies,
 * so create() shares one factory object with every caller.
 */
package com.cymero.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SphericalUtilImpl_Factory implements Factory {
  public static SphericalUtilImpl_Factory create() {
    // Returns the same factory object on every call.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new SphericalUtilImpl();
  }

  /**
   * The JVM builds INSTANCE on the holder's first use.
   */
  public static final class InstanceHolder {
    public static final SphericalUtilImpl_Factory INSTANCE = new SphericalUtilImpl_Factory();
  }
}
