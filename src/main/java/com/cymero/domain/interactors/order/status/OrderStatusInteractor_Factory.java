/*
 * Supplies OrderStatusInteractor objects to Dagger from five providers: an order status
 * repository, an open-app helper, a cart rebuilder, a service data repository and a user
 * repository. create and the constructor only keep the providers. get forwards them to
 * provideInstance, which resolves each one and calls the interactor constructor.
 * newOrderStatusInteractor builds the same object from instances already at hand.
 */
package com.cymero.domain.interactors.order.status;

import com.cymero.data.utils.cart_rebuilder.CartRebuilder;
import com.cymero.domain.repositories.OrderStatusRepository;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.utils.OpenAppHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderStatusInteractor_Factory implements Factory<OrderStatusInteractor> {
  private final Provider<OrderStatusRepository> orderStatusRepositoryProvider;

  private final Provider<OpenAppHelper> openAppHelperProvider;

  private final Provider<CartRebuilder> cartRebuilderProvider;

  /**
   * Holds the ServiceDataRepository provider; it is named after the constructor's dataRepository
   * parameter, not after its type.
   */
  private final Provider<ServiceDataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public OrderStatusInteractor_Factory(Provider<OrderStatusRepository> orderStatusRepositoryProvider,
      Provider<OpenAppHelper> openAppHelperProvider,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<ServiceDataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.orderStatusRepositoryProvider = orderStatusRepositoryProvider;
    this.openAppHelperProvider = openAppHelperProvider;
    this.cartRebuilderProvider = cartRebuilderProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OrderStatusInteractor get() {
    // Every call builds a new interactor; nothing is cached in the factory.
    return provideInstance(orderStatusRepositoryProvider, openAppHelperProvider, cartRebuilderProvider, dataRepositoryProvider, userRepositoryProvider);
  }

  public static OrderStatusInteractor provideInstance(
      Provider<OrderStatusRepository> orderStatusRepositoryProvider,
      Provider<OpenAppHelper> openAppHelperProvider,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<ServiceDataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Providers are resolved left to right in constructor order, so a provider that throws stops
    // the build before the later ones are read.
    return new OrderStatusInteractor(orderStatusRepositoryProvider.get(), openAppHelperProvider.get(), cartRebuilderProvider.get(), dataRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static OrderStatusInteractor_Factory create(
      Provider<OrderStatusRepository> orderStatusRepositoryProvider,
      Provider<OpenAppHelper> openAppHelperProvider,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<ServiceDataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Only stores the five providers; nothing is resolved until get is called.
    return new OrderStatusInteractor_Factory(orderStatusRepositoryProvider, openAppHelperProvider, cartRebuilderProvider, dataRepositoryProvider, userRepositoryProvider);
  }

  public static OrderStatusInteractor newOrderStatusInteractor(
      OrderStatusRepository orderStatusRepository, OpenAppHelper openAppHelper,
      CartRebuilder cartRebuilder, ServiceDataRepository dataRepository,
      UserRepository userRepository) {
    // Unlike provideInstance, this takes resolved objects, so the caller decides which instances
    // are shared.
    return new OrderStatusInteractor(orderStatusRepository, openAppHelper, cartRebuilder, dataRepository, userRepository);
  }
}
