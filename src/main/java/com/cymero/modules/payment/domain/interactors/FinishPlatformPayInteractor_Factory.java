/*
 * Wraps a single PaymentRepository provider and builds a new FinishPlatformPayInteractor from it
 * on each get().
 */
package com.cymero.modules.payment.domain.interactors;

import com.cymero.modules.payment.domain.repositories.PaymentRepository;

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
public final class FinishPlatformPayInteractor_Factory implements Factory<FinishPlatformPayInteractor> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public FinishPlatformPayInteractor_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public FinishPlatformPayInteractor get() {
    // The repository is fetched again on every call, so each interactor receives whatever the
    // provider returns at that moment.
    return new FinishPlatformPayInteractor(paymentRepositoryProvider.get());
  }
}
