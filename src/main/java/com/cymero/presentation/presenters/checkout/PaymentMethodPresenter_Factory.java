/*
 * Produces PaymentMethodPresenter objects from four dependencies: a Context, a
 * PaymentMethodInteractor, a CartErrorProcessor and an AnalyticsService. The factory keeps one
 * provider per dependency. get() hands them to provideInstance, which resolves each one and calls
 * the presenter constructor. The static create wraps four providers into a factory, and
 * newPaymentMethodPresenter takes resolved values instead of providers.
 */
package com.cymero.presentation.presenters.checkout;

import android.content.Context;

import com.cymero.domain.interactors.checkout.error_processor.CartErrorProcessor;
import com.cymero.domain.interactors.payment_methods.PaymentMethodInteractor;
import com.cymero.kfc_analytics_module.service.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodPresenter_Factory implements Factory<PaymentMethodPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PaymentMethodInteractor> paymentMethodInteractorProvider;

  private final Provider<CartErrorProcessor> cartErrorProcessorProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * The providers are only stored here, not called, so no dependency is resolved until get() runs.
   */
  public PaymentMethodPresenter_Factory(Provider<Context> contextProvider,
      Provider<PaymentMethodInteractor> paymentMethodInteractorProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.paymentMethodInteractorProvider = paymentMethodInteractorProvider;
    this.cartErrorProcessorProvider = cartErrorProcessorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public PaymentMethodPresenter get() {
    // The instance path simply forwards its fields to the static path, so both build presenters
    // the same way.
    return provideInstance(contextProvider, paymentMethodInteractorProvider, cartErrorProcessorProvider, analyticsServiceProvider);
  }

  public static PaymentMethodPresenter provideInstance(Provider<Context> contextProvider,
      Provider<PaymentMethodInteractor> paymentMethodInteractorProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // The argument order must match the presenter constructor: context, interactor, error
    // processor, analytics. Each provider is asked once per call, so two calls may receive
    // different or shared objects depending on each binding.
    return new PaymentMethodPresenter(contextProvider.get(), paymentMethodInteractorProvider.get(), cartErrorProcessorProvider.get(), analyticsServiceProvider.get());
  }

  public static PaymentMethodPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<PaymentMethodInteractor> paymentMethodInteractorProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new PaymentMethodPresenter_Factory(contextProvider, paymentMethodInteractorProvider, cartErrorProcessorProvider, analyticsServiceProvider);
  }

  /**
   * No provider lookup happens here. The caller supplies all four values and decides where they
   * come from.
   */
  public static PaymentMethodPresenter newPaymentMethodPresenter(Context context,
      PaymentMethodInteractor paymentMethodInteractor,
      CartErrorProcessor cartErrorProcessor, AnalyticsService analyticsService) {
    return new PaymentMethodPresenter(context, paymentMethodInteractor, cartErrorProcessor, analyticsService);
  }
}
