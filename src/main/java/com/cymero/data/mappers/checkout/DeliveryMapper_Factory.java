/*
 * Supplies DeliveryMapper objects to Dagger without any dependencies. create() returns one shared
 * factory, but get(), provideInstance() and newDeliveryMapper() each construct a separate mapper
 * on every call.
 */
package com.cymero.data.mappers.checkout;

import dagger.internal.Factory;

public final class DeliveryMapper_Factory implements Factory<DeliveryMapper> {
  private static final DeliveryMapper_Factory INSTANCE = new DeliveryMapper_Factory();

  @Override
  public DeliveryMapper get() {
    return provideInstance();
  }

  public static DeliveryMapper provideInstance() {
    return new DeliveryMapper();
  }

  public static DeliveryMapper_Factory create() {
    return INSTANCE;
  }

  public static DeliveryMapper newDeliveryMapper() {
    return new DeliveryMapper();
  }
}
