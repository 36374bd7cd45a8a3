/*
 * Dagger factory that builds a MenuMapper from a ModifiersMapper and a CurrencyMapper, each drawn
 * from its provider at the moment get runs.
 */
package com.cymero.data.mappers.menu;

import com.cymero.domain.models.CurrencyMapper;
import com.cymero.modules.product.data.mappers.ModifiersMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MenuMapper_Factory implements Factory {
  public final Provider<ModifiersMapper> modifiersMapperProvider;

  public final Provider<CurrencyMapper> currencyMapperProvider;

  /**
   * Providers are kept as given; nothing is resolved until get, so creating this factory builds
   * neither mapper.
   */
  public MenuMapper_Factory(Provider<ModifiersMapper> modifiersMapperProvider,
      Provider<CurrencyMapper> currencyMapperProvider) {
    this.modifiersMapperProvider = modifiersMapperProvider;
    this.currencyMapperProvider = currencyMapperProvider;
  }

  @Override
  public final Object get() {
    return new MenuMapper(modifiersMapperProvider.get(), currencyMapperProvider.get());
  }
}
