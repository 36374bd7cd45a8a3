/*
 * Supplies OrderStatusMapper objects to Dagger, and they take no constructor arguments. create()
 * always returns the one shared factory, while get(), provideInstance() and newOrderStatusMapper()
 * each build a separate mapper per call.
 */
package com.cymero.data.mappers.order_status;

import dagger.internal.Factory;

public final class OrderStatusMapper_Factory implements Factory<OrderStatusMapper> {
  private static final OrderStatusMapper_Factory INSTANCE = new OrderStatusMapper_Factory();

  @Override
  public OrderStatusMapper get() {
    return provideInstance();
  }

  public static OrderStatusMapper provideInstance() {
    return new OrderStatusMapper();
  }

  public static OrderStatusMapper_Factory create() {
    return INSTANCE;
  }

  public static OrderStatusMapper newOrderStatusMapper() {
    return new OrderStatusMapper();
  }
}
