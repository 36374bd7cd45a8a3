/*
 * Dagger factory that keeps five Providers and, on each get(), asks every one of them for a value
 * and builds a new ChangeCartItemCountInteractor from the results. Nothing is cached here, so two
 * get() calls produce two separate interactors, and any sharing of the repositories or the
 * analytics service depends only on what the providers hand back. The constructor does not touch
 * the providers, so no dependency is resolved before the first get().
 */
package com.cymero.modules.cart.domain.interactors;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.cart.domain.repositories.CartItemRepository;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.map.domain.repositories.StoresRepository;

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
public final class ChangeCartItemCountInteractor_Factory implements Factory {
  // Each Provider field is final and read only inside get().
  public final Provider<CartItemRepository> cartItemRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<StoresRepository> storesRepositoryProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  // Only stores the providers; none is called and none is checked for null, so a null provider
  // fails only when get() runs.
  public ChangeCartItemCountInteractor_Factory(
      Provider<CartItemRepository> cartItemRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.cartItemRepositoryProvider = cartItemRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right and must stay in the order of the interactor's
    // constructor parameters: cart item repository, cart repository, stores repository, analytics
    // service, service data repository.
    return new ChangeCartItemCountInteractor(cartItemRepositoryProvider.get(), cartRepositoryProvider.get(), storesRepositoryProvider.get(), analyticsServiceProvider.get(), serviceDataRepositoryProvider.get());
  }
}
