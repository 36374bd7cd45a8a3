/*
 * Dagger factory that builds a new ModifiersMapper on every get call, giving it the CurrencyMapper
 * its stored provider yields.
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
public final class ModifiersMapper_Factory implements Factory<ModifiersMapper> {
  public final Provider<CurrencyMapper> currencyMapperProvider;

  public ModifiersMapper_Factory(Provider<CurrencyMapper> currencyMapperProvider) {
    this.currencyMapperProvider = currencyMapperProvider;
  }

  @Override
  public ModifiersMapper get() {
    // The currency mapper is fetched at call time, so any sharing between mappers comes from the
    // provider's own scope.
    return new ModifiersMapper(currencyMapperProvider.get());
  }
}
