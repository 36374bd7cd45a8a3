/*
 * Dagger factory that builds a new ProductMapper on every get call from two providers, a modifiers
 * mapper and a currency mapper, each asked once per call.
 */
package com.cymero.modules.product.data.mappers;

import com.cymero.domain.models.CurrencyMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductMapper_Factory implements Factory<ProductMapper> {
  /**
   * Both providers are held for the factory's lifetime and asked again on every get, so no
   * dependency is cached here.
   */
  public final Provider<ModifiersMapper> modifiersMapperProvider;

  public final Provider<CurrencyMapper> currencyMapperProvider;

  public ProductMapper_Factory(Provider<ModifiersMapper> modifiersMapperProvider,
      Provider<CurrencyMapper> currencyMapperProvider) {
    this.modifiersMapperProvider = modifiersMapperProvider;
    this.currencyMapperProvider = currencyMapperProvider;
  }

  @Override
  public ProductMapper get() {
    // Arguments are passed in the constructor's order, modifiers mapper first, then currency
    // mapper.
    return new ProductMapper(modifiersMapperProvider.get(), currencyMapperProvider.get());
  }
}
