/*
 * Dagger Factory declaration for OrderStatusRepositoryImpl with no providers. Its get never
 * returns normally, because throw null raises a NullPointerException.
 */
package com.cymero.modules.order_status.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderStatusRepositoryImpl_Factory implements Factory<OrderStatusRepositoryImpl> {
  @Override
  public OrderStatusRepositoryImpl get() {
    throw null;
  }
}
