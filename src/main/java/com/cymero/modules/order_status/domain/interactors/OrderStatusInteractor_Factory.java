/*
 * Dagger factory for OrderStatusInteractor that gathers ten providers: the order status
 * repository, database, app-opening helper, cart rebuilder, service data and user repositories,
 * order status store, feedback and config repositories, and order mapper. The constructor only
 * stores them. Each get resolves all ten in that order and passes them to a new interactor.
 */
package com.cymero.modules.order_status.domain.interactors;

import com.cymero.data.room.Database;
import com.cymero.data.utils.cart_rebuilder.CartRebuilder;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.domain.store.order_status.OrderStatusStore;
import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.modules.order_history.data.mappers.OrderMapper;
import com.cymero.modules.order_status.domain.repositiories.OrderStatusRepository;
import com.cymero.modules.rateorder.domain.repositories.FeedbackRepository;
import com.cymero.utils.OpenAppHelper;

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
public final class OrderStatusInteractor_Factory implements Factory<OrderStatusInteractor> {
  // Fields are public and final, so they are set once in the constructor and stay readable by
  // other code that holds this factory.
  public final Provider<OrderStatusRepository> orderStatusRepositoryProvider;

  public final Provider<Database> databaseProvider;

  public final Provider<OpenAppHelper> openAppHelperProvider;

  public final Provider<CartRebuilder> cartRebuilderProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<OrderStatusStore> orderStatusStoreProvider;

  public final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<OrderMapper> orderMapperProvider;

  // Every parameter is a plain Provider, unlike the factories that take concrete interactor
  // factories. Callers can therefore supply any binding for each slot.
  public OrderStatusInteractor_Factory(Provider<OrderStatusRepository> orderStatusRepositoryProvider,
      Provider<Database> databaseProvider, Provider<OpenAppHelper> openAppHelperProvider,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderStatusStore> orderStatusStoreProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<OrderMapper> orderMapperProvider) {
    this.orderStatusRepositoryProvider = orderStatusRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.openAppHelperProvider = openAppHelperProvider;
    this.cartRebuilderProvider = cartRebuilderProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderStatusStoreProvider = orderStatusStoreProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.orderMapperProvider = orderMapperProvider;
  }

  @Override
  public OrderStatusInteractor get() {
    // Argument order must match the interactor constructor exactly; the parameters have distinct
    // types, so a mismatch fails to compile rather than swapping values. When orderMapperProvider
    // is backed by OrderMapper_Factory, it builds a new OrderMapper per call, so each interactor
    // receives its own mapper.
    return new OrderStatusInteractor(orderStatusRepositoryProvider.get(), databaseProvider.get(), openAppHelperProvider.get(), cartRebuilderProvider.get(), serviceDataRepositoryProvider.get(), userRepositoryProvider.get(), orderStatusStoreProvider.get(), feedbackRepositoryProvider.get(), configRepositoryProvider.get(), orderMapperProvider.get());
  }
}
