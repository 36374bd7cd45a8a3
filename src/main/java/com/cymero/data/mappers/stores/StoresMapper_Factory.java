/*
 * Supplies StoresMapper objects to Dagger without dependencies. create() always returns the same
 * static factory, while each get() or newStoresMapper() call constructs a separate mapper.
 */
package com.cymero.data.mappers.stores;

import dagger.internal.Factory;

public final class StoresMapper_Factory implements Factory<StoresMapper> {
  private static final StoresMapper_Factory INSTANCE = new StoresMapper_Factory();

  @Override
  public StoresMapper get() {
    return provideInstance();
  }

  public static StoresMapper provideInstance() {
    return new StoresMapper();
  }

  public static StoresMapper_Factory create() {
    return INSTANCE;
  }

  public static StoresMapper newStoresMapper() {
    return new StoresMapper();
  }
}
