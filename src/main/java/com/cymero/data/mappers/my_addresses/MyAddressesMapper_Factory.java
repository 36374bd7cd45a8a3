/*
 * Supplies MyAddressesMapper objects to Dagger, and they need no dependencies. create() always
 * returns the one static factory instance, but get(), provideInstance() and newMyAddressesMapper()
 * each build a separate mapper per call.
 */
package com.cymero.data.mappers.my_addresses;

import dagger.internal.Factory;

public final class MyAddressesMapper_Factory implements Factory<MyAddressesMapper> {
  private static final MyAddressesMapper_Factory INSTANCE = new MyAddressesMapper_Factory();

  @Override
  public MyAddressesMapper get() {
    return provideInstance();
  }

  public static MyAddressesMapper provideInstance() {
    return new MyAddressesMapper();
  }

  public static MyAddressesMapper_Factory create() {
    return INSTANCE;
  }

  public static MyAddressesMapper newMyAddressesMapper() {
    return new MyAddressesMapper();
  }
}
