/*
 * Assembles PaymentResultInteractor from six providers: order status, service data, saved
 * addresses, analytics, user and cart. The constructor stores them unchanged, and get() pulls one
 * value from each in parameter order to build a new interactor. Because the addresses dependency
 * arrives as a MyAddressesInteractor_Factory, each get() here also runs that factory's own get().
 */
package com.cymero.modules.payment.domain.interactors;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.map.domain.interactors.addresses.MyAddressesInteractor;
import com.cymero.modules.map.domain.interactors.addresses.MyAddressesInteractor_Factory;
import com.cymero.modules.order_status.domain.repositiories.OrderStatusRepository;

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
public final class PaymentResultInteractor_Factory implements Factory<PaymentResultInteractor> {
  public final Provider<OrderStatusRepository> orderStatusRepositoryProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<MyAddressesInteractor> myAddressesInteractorProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  // The addresses argument is typed as the concrete MyAddressesInteractor_Factory but held in a
  // Provider field, which compiles only because it is a Provider subtype; a different Provider
  // cannot be passed without changing this parameter type.
  public PaymentResultInteractor_Factory(
      Provider<OrderStatusRepository> orderStatusRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      MyAddressesInteractor_Factory myAddressesInteractorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.orderStatusRepositoryProvider = orderStatusRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.myAddressesInteractorProvider = myAddressesInteractorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public PaymentResultInteractor get() {
    // Arguments are evaluated left to right, so the order status repository is fetched first and
    // the cart repository last; a failure in any provider stops the call before the interactor
    // exists.
    return new PaymentResultInteractor(orderStatusRepositoryProvider.get(), serviceDataRepositoryProvider.get(), myAddressesInteractorProvider.get(), analyticsServiceProvider.get(), userRepositoryProvider.get(), cartRepositoryProvider.get());
  }
}
