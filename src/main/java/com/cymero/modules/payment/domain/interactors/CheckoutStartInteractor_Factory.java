/*
 * Assembles CheckoutStartInteractor from five providers covering payment, cart, cities, auth-token
 * routing and analytics. The constructor only records the providers; they are resolved at get()
 * time, one call each, and passed directly to a new interactor.
 */
package com.cymero.modules.payment.domain.interactors;

import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.map.domain.repositories.CitiesRepository;
import com.cymero.modules.payment.domain.repositories.PaymentRepository;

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
public final class CheckoutStartInteractor_Factory implements Factory<CheckoutStartInteractor> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<CitiesRepository> citiesRepositoryProvider;

  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  // Arguments are stored without checks, so a null provider surfaces as a NullPointerException on
  // the first get() rather than here.
  public CheckoutStartInteractor_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public CheckoutStartInteractor get() {
    // Provider calls run left to right in parameter order; if one throws, the later ones are not
    // called and no interactor is returned. Each call yields a separate interactor instance.
    return new CheckoutStartInteractor(paymentRepositoryProvider.get(), cartRepositoryProvider.get(), citiesRepositoryProvider.get(), authTokenRouterManagerProvider.get(), analyticsServiceProvider.get());
  }
}
