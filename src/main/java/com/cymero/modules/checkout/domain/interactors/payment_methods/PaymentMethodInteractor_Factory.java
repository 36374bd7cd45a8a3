/*
 * Builds PaymentMethodInteractor objects for the Dagger graph from providers of four repositories:
 * payment method, checkout, config and service data. create stores the providers, and each later
 * get call forwards them to provideInstance. provideInstance resolves each provider once and
 * passes the results to the PaymentMethodInteractor constructor. newPaymentMethodInteractor does
 * the same job from finished repository objects, without providers. Nothing is cached, so any
 * sharing of repositories between interactors comes from the providers themselves.
 */
package com.cymero.modules.checkout.domain.interactors.payment_methods;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository;
import com.cymero.modules.checkout.domain.repositories.PaymentMethodRepository;
import com.cymero.modules.config.domain.repositories.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodInteractor_Factory implements Factory<PaymentMethodInteractor> {
  /**
   * These are held as providers rather than values, which puts off creating every repository until
   * an interactor is requested.
   */
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public PaymentMethodInteractor_Factory(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public PaymentMethodInteractor get() {
    // Each call resolves the providers again and builds a separate interactor.
    return provideInstance(paymentMethodRepositoryProvider, checkoutRepositoryProvider, configRepositoryProvider, serviceDataRepositoryProvider);
  }

  public static PaymentMethodInteractor provideInstance(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    // The argument order must match the PaymentMethodInteractor constructor: payment method
    // repository, checkout repository, config repository, then service data repository.
    return new PaymentMethodInteractor(paymentMethodRepositoryProvider.get(), checkoutRepositoryProvider.get(), configRepositoryProvider.get(), serviceDataRepositoryProvider.get());
  }

  public static PaymentMethodInteractor_Factory create(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    return new PaymentMethodInteractor_Factory(paymentMethodRepositoryProvider, checkoutRepositoryProvider, configRepositoryProvider, serviceDataRepositoryProvider);
  }

  public static PaymentMethodInteractor newPaymentMethodInteractor(
      PaymentMethodRepository paymentMethodRepository, CheckoutRepository checkoutRepository,
      ConfigRepository configRepository, ServiceDataRepository serviceDataRepository) {
    // Callers that already hold the four repositories use this to build an interactor with no
    // provider lookup.
    return new PaymentMethodInteractor(paymentMethodRepository, checkoutRepository, configRepository, serviceDataRepository);
  }
}
