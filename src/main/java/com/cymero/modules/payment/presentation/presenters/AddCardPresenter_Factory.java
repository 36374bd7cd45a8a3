/*
 * Builds AddCardPresenter from an Android Context provider and a PaymentRepository provider,
 * creating a new presenter on every get().
 */
package com.cymero.modules.payment.presentation.presenters;

import android.content.Context;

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
public final class AddCardPresenter_Factory implements Factory<AddCardPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public AddCardPresenter_Factory(Provider<Context> contextProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public AddCardPresenter get() {
    // The context is fetched before the repository because arguments evaluate left to right; both
    // come from the providers at call time, not from values fixed at construction.
    return new AddCardPresenter(contextProvider.get(), paymentRepositoryProvider.get());
  }
}
