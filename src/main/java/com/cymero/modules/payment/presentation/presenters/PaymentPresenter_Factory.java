/*
 * Builds PaymentPresenter from eleven providers. Four of them, for checkout start, payment result,
 * cart rebuild and platform-pay finish, are passed in as the concrete factories for those
 * interactors, so one get() here runs their get() methods too and builds fresh interactors for
 * each new presenter. Through PaymentResultInteractor_Factory, that chain reaches one level
 * further into MyAddressesInteractor_Factory. The other providers are called as given, and this
 * factory keeps no state beyond its provider fields.
 */
package com.cymero.modules.payment.presentation.presenters;

import android.content.Context;

import com.cymero.domain.repositories.UserRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor;
import com.cymero.modules.cart.domain.interactors.time_select.TimeSelectInteractor;
import com.cymero.modules.payment.domain.interactors.CheckoutStartInteractor;
import com.cymero.modules.payment.domain.interactors.CheckoutStartInteractor_Factory;
import com.cymero.modules.payment.domain.interactors.FinishPlatformPayInteractor;
import com.cymero.modules.payment.domain.interactors.FinishPlatformPayInteractor_Factory;
import com.cymero.modules.payment.domain.interactors.PaymentResultInteractor;
import com.cymero.modules.payment.domain.interactors.PaymentResultInteractor_Factory;
import com.cymero.modules.payment.domain.interactors.RebuildCartInteractor;
import com.cymero.modules.payment.domain.interactors.RebuildCartInteractor_Factory;
import com.cymero.modules.payment.domain.repositories.PaymentRepository;
import com.cymero.navigation.KfcRouter;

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
public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  // All provider fields are final and set only in the constructor, so the set of sources stays
  // fixed for the factory's lifetime.
  public final Provider<Context> contextProvider;

  public final Provider<CheckoutStartInteractor> checkoutStartInteractorProvider;

  public final Provider<PaymentResultInteractor> paymentResultInteractorProvider;

  public final Provider<RebuildCartInteractor> rebuildCartInteractorProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<FinishPlatformPayInteractor> finishPlatformPayInteractorProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<TimeSelectInteractor> timeSelectInteractorProvider;

  public final Provider<AuthLogInRouterInteractor> authLogInRouterInteractorProvider;

  // CheckoutStartInteractor_Factory, PaymentResultInteractor_Factory,
  // RebuildCartInteractor_Factory and FinishPlatformPayInteractor_Factory are accepted as concrete
  // types and widened to Provider fields, which compiles only because each is a Provider subtype.
  // Swapping in another Provider for those four arguments requires changing these parameter types.
  // Nothing is checked for null.
  public PaymentPresenter_Factory(Provider<Context> contextProvider,
      CheckoutStartInteractor_Factory checkoutStartInteractorProvider,
      PaymentResultInteractor_Factory paymentResultInteractorProvider,
      RebuildCartInteractor_Factory rebuildCartInteractorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      FinishPlatformPayInteractor_Factory finishPlatformPayInteractorProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<KfcRouter> routerProvider,
      Provider<TimeSelectInteractor> timeSelectInteractorProvider,
      Provider<AuthLogInRouterInteractor> authLogInRouterInteractorProvider) {
    this.contextProvider = contextProvider;
    this.checkoutStartInteractorProvider = checkoutStartInteractorProvider;
    this.paymentResultInteractorProvider = paymentResultInteractorProvider;
    this.rebuildCartInteractorProvider = rebuildCartInteractorProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.finishPlatformPayInteractorProvider = finishPlatformPayInteractorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.routerProvider = routerProvider;
    this.timeSelectInteractorProvider = timeSelectInteractorProvider;
    this.authLogInRouterInteractorProvider = authLogInRouterInteractorProvider;
  }

  @Override
  public PaymentPresenter get() {
    // Arguments are evaluated left to right, so checkoutStartInteractorProvider.get() builds its
    // interactor, and that interactor's five dependencies, before paymentResultInteractorProvider
    // is called, and so on to the auth router. An exception in any step, including inside a nested
    // factory, abandons the whole call with no presenter created.
    return new PaymentPresenter(contextProvider.get(), checkoutStartInteractorProvider.get(), paymentResultInteractorProvider.get(), rebuildCartInteractorProvider.get(), paymentRepositoryProvider.get(), userRepositoryProvider.get(), finishPlatformPayInteractorProvider.get(), analyticsServiceProvider.get(), routerProvider.get(), timeSelectInteractorProvider.get(), authLogInRouterInteractorProvider.get());
  }
}
