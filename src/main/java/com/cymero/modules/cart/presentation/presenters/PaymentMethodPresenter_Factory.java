/*
 * Builds PaymentMethodPresenter objects for Dagger from a Context, a PaymentMethodInteractor, a
 * CartErrorProcessor and an AnalyticsService provider. The constructor stores the providers, and
 * get() pulls one value from each to create a new presenter per call.
 */
package com.cymero.modules.cart.presentation.presenters;

import android.content.Context;

import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor;
import com.cymero.modules.cart.domain.interactors.payment_methods.PaymentMethodInteractor;
import com.cymero.modules.cart.domain.interactors.payment_methods.PaymentMethodInteractor_Factory;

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
public final class PaymentMethodPresenter_Factory implements Factory<PaymentMethodPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<PaymentMethodInteractor> paymentMethodInteractorProvider;

  public final Provider<CartErrorProcessor> cartErrorProcessorProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  // The interactor argument is typed as PaymentMethodInteractor_Factory, a final class whose get()
  // uses new, so each presenter receives its own new PaymentMethodInteractor. The other three
  // parameters are raw Providers assigned to typed fields without a check.
  public PaymentMethodPresenter_Factory(Provider contextProvider,
      PaymentMethodInteractor_Factory paymentMethodInteractorProvider,
      Provider cartErrorProcessorProvider,
      Provider analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.paymentMethodInteractorProvider = paymentMethodInteractorProvider;
    this.cartErrorProcessorProvider = cartErrorProcessorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public PaymentMethodPresenter get() {
    return new PaymentMethodPresenter(contextProvider.get(), paymentMethodInteractorProvider.get(), cartErrorProcessorProvider.get(), analyticsServiceProvider.get());
  }
}
