/*
 * Creates PaymentMethodPresenter objects for the Dagger graph from an Android Context, a
 * PaymentMethodInteractor, a CartErrorProcessor and an AnalyticsService. create saves the four
 * providers, and get passes them to provideInstance, which resolves each one and calls the
 * presenter constructor. newPaymentMethodPresenter builds a presenter from ready values instead.
 * Each get produces a new presenter.
 */
package com.cymero.modules.checkout.presentation.presenters;

import android.content.Context;

import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor;
import com.cymero.modules.checkout.domain.interactors.payment_methods.PaymentMethodInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodPresenter_Factory implements Factory<PaymentMethodPresenter> {
  /**
   * The Context is resolved on each get call, so the presenter receives whatever Context the graph
   * provides at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PaymentMethodInteractor> paymentMethodInteractorProvider;

  private final Provider<CartErrorProcessor> cartErrorProcessorProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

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
    return provideInstance(contextProvider, paymentMethodInteractorProvider, cartErrorProcessorProvider, analyticsServiceProvider);
  }

  public static PaymentMethodPresenter provideInstance(Provider<Context> contextProvider,
      Provider<PaymentMethodInteractor> paymentMethodInteractorProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // The presenter gets its interactor from paymentMethodInteractorProvider. That provider can
    // itself be a PaymentMethodInteractor_Factory, which builds the interactor's repositories
    // before the presenter exists.
    return new PaymentMethodPresenter(contextProvider.get(), paymentMethodInteractorProvider.get(), cartErrorProcessorProvider.get(), analyticsServiceProvider.get());
  }

  public static PaymentMethodPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PaymentMethodInteractor> paymentMethodInteractorProvider,
      Provider<CartErrorProcessor> cartErrorProcessorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new PaymentMethodPresenter_Factory(contextProvider, paymentMethodInteractorProvider, cartErrorProcessorProvider, analyticsServiceProvider);
  }

  public static PaymentMethodPresenter newPaymentMethodPresenter(Context context,
      PaymentMethodInteractor paymentMethodInteractor, CartErrorProcessor cartErrorProcessor,
      AnalyticsService analyticsService) {
    // All four arguments reach the constructor unchanged, in the same order as provideInstance
    // uses.
    return new PaymentMethodPresenter(context, paymentMethodInteractor, cartErrorProcessor, analyticsService);
  }
}
