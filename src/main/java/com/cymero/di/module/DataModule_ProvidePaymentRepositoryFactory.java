/*
 * Supplies the PaymentRepository binding to the dependency graph by turning eight Provider handles
 * into a PaymentRepositoryImpl. The component calls create or the constructor once with the module
 * and providers, then calls get() for each request. get() forwards the stored handles to
 * provideInstance, which unwraps them, and proxyProvidePaymentRepository then constructs the
 * repository from the plain values. The static methods let a caller that already holds providers,
 * or plain values, skip the factory instance. No mutable state is kept: every field is final and
 * assigned once in the constructor.
 */
package com.cymero.di.module;

import com.cymero.data.shared_prefs.ActiveOrdersByCheckoutSharedPrefs;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.payment.data.errors.PaymentErrorProcessor;
import com.cymero.modules.payment.data.mappers.PaymentMapper;
import com.cymero.modules.payment.domain.repositories.PaymentRepository;
import com.cymero.domain.service.ActiveOrderManager;
import com.cymero.modules.payment.data.repositories.PaymentRepositoryImpl;
import com.cymero.modules.payment.utils.CheckoutUUIDHelper;
import com.cymero.network.api.CheckoutApi;
import com.cymero.network.api.PaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the PaymentRepository binding. Each get() call resolves all eight providers
 * anew and builds the payment repository, so any caching or scoping must come from the
 * providers or the component, not from this class.
 */
public final class DataModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  /**
   * Held only so it can be handed on to the static methods; being final, one factory always passes
   * the same module.
   */
  private final DataModule module;

  /**
   * The same type that DataModule_ProvideServiceDataRepositoryFactory in this package provides, so
   * this dependency can be fed from that factory.
   */
  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<PaymentMapper> paymentMapperProvider;

  private final Provider<PaymentErrorProcessor> paymentErrorProcessorProvider;

  private final Provider<ActiveOrdersByCheckoutSharedPrefs> activeOrdersByCheckoutSharedPrefsProvider;

  private final Provider<ActiveOrderManager> activeOrderManagerProvider;

  private final Provider<CheckoutUUIDHelper> checkoutUUIDHelperProvider;

  /**
   * Stores the module and the eight providers without calling any of them, so building the factory
   * creates no dependencies; that work starts only at get().
   */
  public DataModule_ProvidePaymentRepositoryFactory(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<CheckoutApi> checkoutApiProvider,
      Provider<PaymentMapper> paymentMapperProvider,
      Provider<PaymentErrorProcessor> paymentErrorProcessorProvider,
      Provider<ActiveOrdersByCheckoutSharedPrefs> activeOrdersByCheckoutSharedPrefsProvider,
      Provider<ActiveOrderManager> activeOrderManagerProvider,
      Provider<CheckoutUUIDHelper> checkoutUUIDHelperProvider) {
    this.module = module;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.paymentErrorProcessorProvider = paymentErrorProcessorProvider;
    this.activeOrdersByCheckoutSharedPrefsProvider = activeOrdersByCheckoutSharedPrefsProvider;
    this.activeOrderManagerProvider = activeOrderManagerProvider;
    this.checkoutUUIDHelperProvider = checkoutUUIDHelperProvider;
  }

  /**
   * Passes the stored handles rather than resolved values, so every call unwraps them again
   * through provideInstance.
   */
  @Override
  public PaymentRepository get() {
    return provideInstance(module, serviceDataRepositoryProvider, paymentApiProvider, checkoutApiProvider, paymentMapperProvider, paymentErrorProcessorProvider, activeOrdersByCheckoutSharedPrefsProvider, activeOrderManagerProvider, checkoutUUIDHelperProvider);
  }

  /**
   * Calls get() on every provider in parameter order before the module method runs, so a failure
   * in any dependency surfaces here and the repository is never built.
   */
  public static PaymentRepository provideInstance(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<CheckoutApi> checkoutApiProvider,
      Provider<PaymentMapper> paymentMapperProvider,
      Provider<PaymentErrorProcessor> paymentErrorProcessorProvider,
      Provider<ActiveOrdersByCheckoutSharedPrefs> activeOrdersByCheckoutSharedPrefsProvider,
      Provider<ActiveOrderManager> activeOrderManagerProvider,
      Provider<CheckoutUUIDHelper> checkoutUUIDHelperProvider) {
    return proxyProvidePaymentRepository(module, serviceDataRepositoryProvider.get(), paymentApiProvider.get(), checkoutApiProvider.get(), paymentMapperProvider.get(), paymentErrorProcessorProvider.get(), activeOrdersByCheckoutSharedPrefsProvider.get(), activeOrderManagerProvider.get(), checkoutUUIDHelperProvider.get());
  }

  /**
   * Returns a new factory on each call and checks none of its arguments; a null provider only
   * fails later, with a NullPointerException, when provideInstance calls get() on it.
   */
  public static DataModule_ProvidePaymentRepositoryFactory create(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<CheckoutApi> checkoutApiProvider,
      Provider<PaymentMapper> paymentMapperProvider,
      Provider<PaymentErrorProcessor> paymentErrorProcessorProvider,
      Provider<ActiveOrdersByCheckoutSharedPrefs> activeOrdersByCheckoutSharedPrefsProvider,
      Provider<ActiveOrderManager> activeOrderManagerProvider,
      Provider<CheckoutUUIDHelper> checkoutUUIDHelperProvider) {
    return new DataModule_ProvidePaymentRepositoryFactory(module, serviceDataRepositoryProvider, paymentApiProvider, checkoutApiProvider, paymentMapperProvider, paymentErrorProcessorProvider, activeOrdersByCheckoutSharedPrefsProvider, activeOrderManagerProvider, checkoutUUIDHelperProvider);
  }

  /**
   * Lets a caller that already holds plain values skip provider resolution entirely; the values go
   * to the PaymentRepositoryImpl constructor in the same order as this method's parameters, so
   * reordering parameters here must be matched there.
   */
  public static PaymentRepository proxyProvidePaymentRepository(DataModule instance,
      ServiceDataRepository serviceDataRepository, PaymentApi paymentApi, CheckoutApi checkoutApi,
      PaymentMapper paymentMapper, PaymentErrorProcessor paymentErrorProcessor,
      ActiveOrdersByCheckoutSharedPrefs activeOrdersByCheckoutSharedPrefs, ActiveOrderManager activeOrderManager,
      CheckoutUUIDHelper checkoutUUIDHelper) {
    // A null repository becomes a NullPointerException with this message, so
    // the binding never hands null to an injection site.
    return Preconditions.checkNotNull(new PaymentRepositoryImpl(serviceDataRepository, paymentApi, checkoutApi, paymentMapper, paymentErrorProcessor, activeOrdersByCheckoutSharedPrefs, activeOrderManager, checkoutUUIDHelper, null), "Cannot return null from a non-@Nullable @Provides method");
  }
}
