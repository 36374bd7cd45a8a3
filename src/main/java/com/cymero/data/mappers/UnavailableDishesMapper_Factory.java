/*
 * Dagger factory for UnavailableDishesMapper: it keeps a CurrencyMapper provider and, on each get,
 * pulls a CurrencyMapper from it and passes it to a new mapper.
 */
package com.cymero.data.mappers;

import com.cymero.domain.models.CurrencyMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UnavailableDishesMapper_Factory implements Factory {
  public final Provider<CurrencyMapper> currencyMapperProvider;

  public UnavailableDishesMapper_Factory(Provider<CurrencyMapper> currencyMapperProvider) {
    this.currencyMapperProvider = currencyMapperProvider;
  }

  @Override
  public final Object get() {
    // The provider is queried only here, at get time, never in the constructor.
    return new UnavailableDishesMapper(currencyMapperProvider.get());
  }
}
