/*
 * Dagger factory for OrderMapper that holds providers for a currency mapper and an image URL
 * builder. get resolves both, currency first, and passes them to a new OrderMapper each time it is
 * called.
 */
package com.cymero.modules.order_history.data.mappers;

import com.cymero.domain.models.CurrencyMapper;
import com.cymero.utils.ui_helpers.ImageUrlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderMapper_Factory implements Factory<OrderMapper> {
  public final Provider<CurrencyMapper> currencyMapperProvider;

  public final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public OrderMapper_Factory(Provider<CurrencyMapper> currencyMapperProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    this.currencyMapperProvider = currencyMapperProvider;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
  }

  @Override
  public OrderMapper get() {
    // Both providers are consulted on every call, so any cost or side effect of their get runs
    // again for each mapper built.
    return new OrderMapper(currencyMapperProvider.get(), imageUrlBuilderProvider.get());
  }
}
