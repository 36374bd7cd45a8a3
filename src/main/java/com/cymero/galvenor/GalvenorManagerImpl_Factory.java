/*
 * Supplies a new GalvenorManagerImpl on each get() call. The implementation needs no dependencies,
 * so one shared factory object, handed out by create(), serves every caller.
 */
package com.cymero.galvenor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalvenorManagerImpl_Factory implements Factory {
  public static GalvenorManagerImpl_Factory create() {
    // Returns the same factory object on every call.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new GalvenorManagerImpl();
  }

  /**
   * The JVM builds INSTANCE on the holder's first use.
   */
  public static final class InstanceHolder {
    public static final GalvenorManagerImpl_Factory INSTANCE = new GalvenorManagerImpl_Factory();
  }
}
