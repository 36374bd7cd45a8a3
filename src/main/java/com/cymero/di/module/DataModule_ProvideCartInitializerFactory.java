package com.cymero.di.module;

import com.cymero.data.api.CartApi;
import com.cymero.data.room.Database;
import com.cymero.data.shared_prefs.UserDataSharedPrefs;
import com.cymero.data.utils.cart_initializer.CartInitializer;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.modules.checkout.data.mappers.CheckoutMapper;
import com.cymero.modules.checkout.data.mappers.DeliveryMapper;
import com.cymero.modules.checkout.data.mappers.payment.ChosenPaymentMapper;
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new CartInitializer on every get() by calling DataModule.provideCartInitializer; any
 * scoping or caching lives in whatever holds this factory, not here.
 */
public final class DataModule_ProvideCartInitializerFactory implements Factory<CartInitializer> {
  private final DataModule module;

  private final Provider<CartApi> cartApiProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<CheckoutMapper> checkoutMapperProvider;

  private final Provider<DeliveryMapper> deliveryMapperProvider;

  private final Provider<ChosenPaymentMapper> chosenPaymentMapperProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<UserDataSharedPrefs> userDataSharedPrefsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DataModule_ProvideCartInitializerFactory(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<Database> databaseProvider,
      Provider<CheckoutMapper> checkoutMapperProvider, Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<ChosenPaymentMapper> chosenPaymentMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<UserDataSharedPrefs> userDataSharedPrefsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.cartApiProvider = cartApiProvider;
    this.databaseProvider = databaseProvider;
    this.checkoutMapperProvider = checkoutMapperProvider;
    this.deliveryMapperProvider = deliveryMapperProvider;
    this.chosenPaymentMapperProvider = chosenPaymentMapperProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.userDataSharedPrefsProvider = userDataSharedPrefsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CartInitializer get() {
    return provideInstance(module, cartApiProvider, databaseProvider, checkoutMapperProvider, deliveryMapperProvider, chosenPaymentMapperProvider, serviceDataRepositoryProvider, checkoutRepositoryProvider, userDataSharedPrefsProvider, userRepositoryProvider);
  }

  public static CartInitializer provideInstance(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<Database> databaseProvider,
      Provider<CheckoutMapper> checkoutMapperProvider, Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<ChosenPaymentMapper> chosenPaymentMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<UserDataSharedPrefs> userDataSharedPrefsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // CheckoutRepository is passed wrapped in DoubleCheck.lazy rather than resolved, so it is only
    // built on first Lazy.get() and then reused by this initializer. The checkout repository
    // factory itself needs a CartInitializer, so resolving it eagerly here would form a
    // construction cycle.
    return proxyProvideCartInitializer(module, cartApiProvider.get(), databaseProvider.get(), checkoutMapperProvider.get(), deliveryMapperProvider.get(), chosenPaymentMapperProvider.get(), serviceDataRepositoryProvider.get(), DoubleCheck.lazy(checkoutRepositoryProvider), userDataSharedPrefsProvider.get(), userRepositoryProvider.get());
  }

  public static DataModule_ProvideCartInitializerFactory create(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<Database> databaseProvider,
      Provider<CheckoutMapper> checkoutMapperProvider, Provider<DeliveryMapper> deliveryMapperProvider,
      Provider<ChosenPaymentMapper> chosenPaymentMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<UserDataSharedPrefs> userDataSharedPrefsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DataModule_ProvideCartInitializerFactory(module, cartApiProvider, databaseProvider, checkoutMapperProvider, deliveryMapperProvider, chosenPaymentMapperProvider, serviceDataRepositoryProvider, checkoutRepositoryProvider, userDataSharedPrefsProvider, userRepositoryProvider);
  }

  /**
   * Called directly by generated component code as well as by provideInstance, so the module
   * method's parameter order must match this signature exactly.
   */
  public static CartInitializer proxyProvideCartInitializer(DataModule instance, CartApi cartApi,
      Database database, CheckoutMapper checkoutMapper, DeliveryMapper deliveryMapper,
      ChosenPaymentMapper chosenPaymentMapper, ServiceDataRepository serviceDataRepository,
      Lazy<CheckoutRepository> checkoutRepositoryLazy, UserDataSharedPrefs sharedPrefs,
      UserRepository userRepository) {
    // A null from the module method fails fast with a NullPointerException carrying this message
    // instead of passing null into the graph.
    return Preconditions.checkNotNull(instance.provideCartInitializer(cartApi, database, checkoutMapper, deliveryMapper, chosenPaymentMapper, serviceDataRepository, checkoutRepositoryLazy, sharedPrefs, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
