/*
 * Stateless Dagger factory in which get() makes a new CurrencyMapper on each call, while create()
 * returns one shared factory.
 */
package com.cymero.domain.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrencyMapper_Factory implements Factory<CurrencyMapper> {
  @Override
  public CurrencyMapper get() {
    return new CurrencyMapper();
  }

  public static CurrencyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This holder creates INSTANCE once, lazily, when create() first touches this class.
   */
  public static final class InstanceHolder {
    public static final CurrencyMapper_Factory INSTANCE = new CurrencyMapper_Factory();
  }
}
