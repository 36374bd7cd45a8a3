/*
 * Supplies the PaymentMethodRepository binding, built from the cart API, the Room database, two
 * payment mappers and the service data repository. get() hands the five stored providers to
 * provideInstance, which calls get() on each and passes the values to
 * proxyProvidePaymentsRepository. That method delegates construction to
 * DataModule.providePaymentsRepository. Nothing is cached here, so each get() asks the module for
 * a new result.
 */
package com.cymero.di.module;

import com.cymero.data.api.CartApi;
import com.cymero.data.room.Database;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.checkout.data.mappers.payment.ChosenPaymentMapper;
import com.cymero.modules.checkout.data.mappers.payment.PaymentMethodMapper;
import com.cymero.modules.checkout.domain.repositories.PaymentMethodRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is PaymentMethodRepository, while the module method this factory wraps is
 * providePaymentsRepository.
 */
public final class DataModule_ProvidePaymentsRepositoryFactory implements Factory<PaymentMethodRepository> {
  private final DataModule module;

  private final Provider<CartApi> cartApiProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<PaymentMethodMapper> paymentMethodMapperProvider;

  private final Provider<ChosenPaymentMapper> chosenPaymentMapperProvider;

  /**
   * Comes last in every parameter list here, after the two mappers, matching the argument order
   * that providePaymentsRepository receives.
   */
  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  /**
   * Only stores the module and providers; no dependency is resolved until get() is called.
   */
  public DataModule_ProvidePaymentsRepositoryFactory(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<Database> databaseProvider,
      Provider<PaymentMethodMapper> paymentMethodMapperProvider,
      Provider<ChosenPaymentMapper> chosenPaymentMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.module = module;
    this.cartApiProvider = cartApiProvider;
    this.databaseProvider = databaseProvider;
    this.paymentMethodMapperProvider = paymentMethodMapperProvider;
    this.chosenPaymentMapperProvider = chosenPaymentMapperProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public PaymentMethodRepository get() {
    return provideInstance(module, cartApiProvider, databaseProvider, paymentMethodMapperProvider, chosenPaymentMapperProvider, serviceDataRepositoryProvider);
  }

  public static PaymentMethodRepository provideInstance(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<Database> databaseProvider,
      Provider<PaymentMethodMapper> paymentMethodMapperProvider,
      Provider<ChosenPaymentMapper> chosenPaymentMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    // Arguments are evaluated left to right, so the cart API is obtained before the database; if
    // any provider throws, the ones after it are never called and the module method does not run.
    return proxyProvidePaymentsRepository(module, cartApiProvider.get(), databaseProvider.get(), paymentMethodMapperProvider.get(), chosenPaymentMapperProvider.get(), serviceDataRepositoryProvider.get());
  }

  public static DataModule_ProvidePaymentsRepositoryFactory create(DataModule module,
      Provider<CartApi> cartApiProvider, Provider<Database> databaseProvider,
      Provider<PaymentMethodMapper> paymentMethodMapperProvider,
      Provider<ChosenPaymentMapper> chosenPaymentMapperProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    return new DataModule_ProvidePaymentsRepositoryFactory(module, cartApiProvider, databaseProvider, paymentMethodMapperProvider, chosenPaymentMapperProvider, serviceDataRepositoryProvider);
  }

  public static PaymentMethodRepository proxyProvidePaymentsRepository(DataModule instance,
      CartApi cartApi, Database database, PaymentMethodMapper paymentMethodMapper,
      ChosenPaymentMapper chosenPaymentMapper, ServiceDataRepository serviceDataRepository) {
    // A null from providePaymentsRepository is rejected with this message; a non-null result is
    // returned unchanged.
    return Preconditions.checkNotNull(instance.providePaymentsRepository(cartApi, database, paymentMethodMapper, chosenPaymentMapper, serviceDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
