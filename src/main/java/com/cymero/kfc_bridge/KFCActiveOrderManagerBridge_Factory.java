/*
 * Supplies KFCActiveOrderManagerBridge objects to Dagger. The bridge has no dependencies, so
 * create returns one shared factory, while get and both static methods construct a new bridge on
 * each call.
 */
package com.cymero.kfc_bridge;

import dagger.internal.Factory;

public final class KFCActiveOrderManagerBridge_Factory implements Factory<KFCActiveOrderManagerBridge> {
  private static final KFCActiveOrderManagerBridge_Factory INSTANCE = new KFCActiveOrderManagerBridge_Factory();

  @Override
  public KFCActiveOrderManagerBridge get() {
    return provideInstance();
  }

  public static KFCActiveOrderManagerBridge provideInstance() {
    return new KFCActiveOrderManagerBridge();
  }

  public static KFCActiveOrderManagerBridge_Factory create() {
    return INSTANCE;
  }

  public static KFCActiveOrderManagerBridge newKFCActiveOrderManagerBridge() {
    return new KFCActiveOrderManagerBridge();
  }
}
