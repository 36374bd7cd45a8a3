/*
 * Supplies OrderStatusMapper objects, which need no dependencies. One shared factory serves all
 * requests, but each call builds a new mapper.
 */
package com.cymero.modules.order_status.data.mappers;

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

  /**
   * Returns the shared factory, not a mapper.
   */
  public static OrderStatusMapper_Factory create() {
    return INSTANCE;
  }

  public static OrderStatusMapper newOrderStatusMapper() {
    return new OrderStatusMapper();
  }
}
