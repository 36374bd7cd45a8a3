package com.cymero.di.module;

import com.cymero.data.api.CheckoutApi;
import com.cymero.data.api.PaymentApi;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.payment.data.errors.PaymentErrorProcessor;
import com.cymero.modules.payment.data.mappers.PaymentMapper;
import com.cymero.modules.payment.domain.repositories.PaymentRepository;
import com.cymero.modules.payment.kfc_bridge.KFCPaymentModuleInput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the PaymentRepository binding. Each get() call resolves all six providers
 * anew and asks DataModule for a repository, so any caching or scoping must come from the
 * providers or the component, not from this class.
 */
public final class DataModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final DataModule module;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<PaymentMapper> paymentMapperProvider;

  private final Provider<PaymentErrorProcessor> paymentErrorProcessorProvider;

  private final Provider<KFCPaymentModuleInput> kfcPaymentModuleInputProvider;

  /**
   * Only stores the module and providers; nothing is resolved here, so building the factory never
   * triggers creation of the payment dependencies.
   */
  public DataModule_ProvidePaymentRepositoryFactory(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<CheckoutApi> checkoutApiProvider,
      Provider<PaymentMapper> paymentMapperProvider,
      Provider<PaymentErrorProcessor> paymentErrorProcessorProvider,
      Provider<KFCPaymentModuleInput> kfcPaymentModuleInputProvider) {
    this.module = module;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.paymentErrorProcessorProvider = paymentErrorProcessorProvider;
    this.kfcPaymentModuleInputProvider = kfcPaymentModuleInputProvider;
  }

  @Override
  public PaymentRepository get() {
    // Delegates to the static path so that component code and this instance method build the
    // repository the same way.
    return provideInstance(module, serviceDataRepositoryProvider, paymentApiProvider, checkoutApiProvider, paymentMapperProvider, paymentErrorProcessorProvider, kfcPaymentModuleInputProvider);
  }

  /**
   * Calls get() on every provider in parameter order before the module method runs, so a failure
   * in any dependency surfaces here and providePaymentRepository is never reached.
   */
  public static PaymentRepository provideInstance(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<CheckoutApi> checkoutApiProvider,
      Provider<PaymentMapper> paymentMapperProvider,
      Provider<PaymentErrorProcessor> paymentErrorProcessorProvider,
      Provider<KFCPaymentModuleInput> kfcPaymentModuleInputProvider) {
    return proxyProvidePaymentRepository(module, serviceDataRepositoryProvider.get(), paymentApiProvider.get(), checkoutApiProvider.get(), paymentMapperProvider.get(), paymentErrorProcessorProvider.get(), kfcPaymentModuleInputProvider.get());
  }

  /**
   * Static entry point that component code uses to wire this binding; keep its parameter order in
   * step with the constructor.
   */
  public static DataModule_ProvidePaymentRepositoryFactory create(DataModule module,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<CheckoutApi> checkoutApiProvider,
      Provider<PaymentMapper> paymentMapperProvider,
      Provider<PaymentErrorProcessor> paymentErrorProcessorProvider,
      Provider<KFCPaymentModuleInput> kfcPaymentModuleInputProvider) {
    return new DataModule_ProvidePaymentRepositoryFactory(module, serviceDataRepositoryProvider, paymentApiProvider, checkoutApiProvider, paymentMapperProvider, paymentErrorProcessorProvider, kfcPaymentModuleInputProvider);
  }

  public static PaymentRepository proxyProvidePaymentRepository(DataModule instance,
      ServiceDataRepository serviceDataRepository, PaymentApi paymentApi, CheckoutApi checkoutApi,
      PaymentMapper paymentMapper, PaymentErrorProcessor paymentErrorProcessor,
      KFCPaymentModuleInput kfcPaymentModuleInput) {
    // A null from providePaymentRepository becomes a NullPointerException with this message, so
    // the binding never hands null to an injection site.
    return Preconditions.checkNotNull(instance.providePaymentRepository(serviceDataRepository, paymentApi, checkoutApi, paymentMapper, paymentErrorProcessor, kfcPaymentModuleInput), "Cannot return null from a non-@Nullable @Provides method");
  }
}
