/*
 * Builds PaymentMethodInteractor objects for Dagger from four providers. The constructor stores
 * one provider per dependency, and get() pulls one value from each and passes them to the
 * interactor's constructor. The providers are kept rather than their values, so dependencies are
 * resolved on each get() call, not when the factory is made.
 */
package com.cymero.modules.cart.domain.interactors.payment_methods;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.cart.domain.repositories.PaymentMethodRepository;
import com.cymero.modules.config.domain.repositories.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentMethodInteractor_Factory implements Factory<PaymentMethodInteractor> {
  public final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public PaymentMethodInteractor_Factory(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
  }

  @Override
  public PaymentMethodInteractor get() {
    // Java evaluates arguments left to right, so the payment-method, cart, config and service-data
    // providers are queried in that order. Each call creates a new interactor with new.
    return new PaymentMethodInteractor(paymentMethodRepositoryProvider.get(), cartRepositoryProvider.get(), configRepositoryProvider.get(), serviceDataRepositoryProvider.get());
  }
}
