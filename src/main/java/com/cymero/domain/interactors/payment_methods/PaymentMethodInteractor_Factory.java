/*
 * Supplies PaymentMethodInteractor objects to Dagger from four providers: the payment method,
 * checkout, device config and service data repositories. The factory holds the providers without
 * resolving them. get passes them to provideInstance, which resolves each one and calls the
 * interactor constructor, so each get yields a new interactor. newPaymentMethodInteractor builds
 * one straight from instances, and create wraps providers in a new factory.
 */
package com.cymero.domain.interactors.payment_methods;

import com.cymero.domain.repositories.CheckoutRepository;
import com.cymero.domain.repositories.DeviceConfigRepository;
import com.cymero.domain.repositories.PaymentMethodRepository;
import com.cymero.domain.repositories.ServiceDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodInteractor_Factory implements Factory<PaymentMethodInteractor> {
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<DeviceConfigRepository> deviceConfigRepositoryProvider;

  private final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public PaymentMethodInteractor_Factory(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<DeviceConfigRepository> deviceConfigRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.deviceConfigRepositoryProvider = deviceConfigRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public PaymentMethodInteractor get() {
    // Delegates so that get and the static provideInstance share one construction path.
    return provideInstance(paymentMethodRepositoryProvider, checkoutRepositoryProvider, deviceConfigRepositoryProvider, serviceDataRepositoryProvider);
  }

  public static PaymentMethodInteractor provideInstance(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<DeviceConfigRepository> deviceConfigRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    // Arguments are evaluated left to right, so the payment method repository is resolved first
    // and the service data repository last. If one provider throws, the later ones are not read
    // and no interactor is made.
    return new PaymentMethodInteractor(paymentMethodRepositoryProvider.get(), checkoutRepositoryProvider.get(), deviceConfigRepositoryProvider.get(), serviceDataRepositoryProvider.get());
  }

  public static PaymentMethodInteractor_Factory create(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<DeviceConfigRepository> deviceConfigRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    // Returns a new factory on each call, since each one carries its own set of providers.
    return new PaymentMethodInteractor_Factory(paymentMethodRepositoryProvider, checkoutRepositoryProvider, deviceConfigRepositoryProvider, serviceDataRepositoryProvider);
  }

  public static PaymentMethodInteractor newPaymentMethodInteractor(
      PaymentMethodRepository paymentMethodRepository, CheckoutRepository checkoutRepository,
      DeviceConfigRepository deviceConfigRepository,
      ServiceDataRepository serviceDataRepository) {
    // Constructs directly from instances, bypassing the providers.
    return new PaymentMethodInteractor(paymentMethodRepository, checkoutRepository, deviceConfigRepository, serviceDataRepository);
  }
}
