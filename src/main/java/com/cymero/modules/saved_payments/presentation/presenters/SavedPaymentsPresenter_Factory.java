/*
 * Builds SavedPaymentsPresenter objects for Dagger from three stored providers: a Context, a
 * KfcRouter and a PaymentCardsInteractor. The constructor only saves them. get() resolves each
 * provider and passes the results to a new presenter, so nothing is built before get() and every
 * call returns a distinct presenter.
 */
package com.cymero.modules.saved_payments.presentation.presenters;

import android.content.Context;

import com.cymero.modules.saved_payments.domain.interactors.PaymentCardsInteractor;
import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedPaymentsPresenter_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<PaymentCardsInteractor> paymentCardsInteractorProvider;

  public SavedPaymentsPresenter_Factory(Provider<Context> contextProvider,
      Provider<KfcRouter> routerProvider,
      Provider<PaymentCardsInteractor> paymentCardsInteractorProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.paymentCardsInteractorProvider = paymentCardsInteractorProvider;
  }

  @Override
  public final Object get() {
    // The argument order must match the presenter constructor: context, router, then the payment
    // cards interactor.
    return new SavedPaymentsPresenter(contextProvider.get(), routerProvider.get(), paymentCardsInteractorProvider.get());
  }
}
