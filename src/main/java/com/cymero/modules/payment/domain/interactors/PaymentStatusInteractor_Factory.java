/*
 * Builds payment status interactors from an order status repository provider. get resolves the
 * repository when it is called and passes it to the constructor, so each call yields a new
 * interactor. newPaymentStatusInteractor does the same with a repository already at hand.
 */
package com.cymero.modules.payment.domain.interactors;

import com.cymero.domain.repositories.OrderStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentStatusInteractor_Factory implements Factory<PaymentStatusInteractor> {
  private final Provider<OrderStatusRepository> orderStatusRepositoryProvider;

  public PaymentStatusInteractor_Factory(
      Provider<OrderStatusRepository> orderStatusRepositoryProvider) {
    this.orderStatusRepositoryProvider = orderStatusRepositoryProvider;
  }

  @Override
  public PaymentStatusInteractor get() {
    return provideInstance(orderStatusRepositoryProvider);
  }

  public static PaymentStatusInteractor provideInstance(
      Provider<OrderStatusRepository> orderStatusRepositoryProvider) {
    // The repository is resolved here, not in the factory's constructor, so creating the factory
    // does not resolve it.
    return new PaymentStatusInteractor(orderStatusRepositoryProvider.get());
  }

  public static PaymentStatusInteractor_Factory create(
      Provider<OrderStatusRepository> orderStatusRepositoryProvider) {
    return new PaymentStatusInteractor_Factory(orderStatusRepositoryProvider);
  }

  public static PaymentStatusInteractor newPaymentStatusInteractor(
      OrderStatusRepository orderStatusRepository) {
    return new PaymentStatusInteractor(orderStatusRepository);
  }
}
