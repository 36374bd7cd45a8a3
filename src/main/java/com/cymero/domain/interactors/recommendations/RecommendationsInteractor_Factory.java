/*
 * Dagger factory for RecommendationsInteractor, which it assembles from the cart repository,
 * recommendations repository, product interactor, recommendations mapper and service data
 * repository. Unlike the other providers, the mapper arrives as a RecommendationsMapper_Factory,
 * which as a Dagger Factory is also a Provider of RecommendationsMapper.
 */
package com.cymero.domain.interactors.recommendations;

import com.cymero.domain.repositories.RecommendationsRepository;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor;
import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper;
import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendationsInteractor_Factory implements Factory<RecommendationsInteractor> {
  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  public final Provider<ProductInteractor> productInteractorProvider;

  public final Provider<RecommendationsMapper> recommendationsMapperProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  /**
   * The raw Provider parameters are stored into typed fields through unchecked conversion, so a
   * provider of the wrong type is not rejected here; the mismatch would only show as a
   * ClassCastException when get() casts its result.
   */
  public RecommendationsInteractor_Factory(Provider cartRepositoryProvider,
      Provider recommendationsRepositoryProvider,
      Provider productInteractorProvider,
      RecommendationsMapper_Factory recommendationsMapperProvider,
      Provider serviceDataRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.recommendationsMapperProvider = recommendationsMapperProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public RecommendationsInteractor get() {
    // The five providers are read in order and fed to a new interactor on every call.
    return new RecommendationsInteractor(cartRepositoryProvider.get(), recommendationsRepositoryProvider.get(), productInteractorProvider.get(), recommendationsMapperProvider.get(), serviceDataRepositoryProvider.get());
  }
}
