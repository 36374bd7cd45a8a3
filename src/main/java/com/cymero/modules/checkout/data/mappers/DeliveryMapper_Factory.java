/*
 * Supplies DeliveryMapper objects, which take no dependencies. The factory holds no state, so
 * create always returns the one shared INSTANCE, yet every get() still constructs a new mapper.
 */
package com.cymero.modules.checkout.data.mappers;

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
