/*
 * Builds CartPayValidator objects for Dagger from six dependency providers held in final fields.
 * The constructor stores the providers unchanged. Each get() asks every provider for a value in
 * parameter order and hands all six to the validator's constructor, creating a new validator per
 * call. Four parameters are declared as concrete factory classes, so callers must pass those exact
 * factories rather than arbitrary providers.
 */
package com.cymero.modules.cart.domain.pay_validator;

import com.cymero.di.module.InteractorsModule_ProvideCartFinalizerInteractorFactory;
import com.cymero.di.module.InteractorsModule_ProvideCheckoutTimeSelectInteractorFactory;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.cart.domain.interactors.ValidateOrderAvailabilityInteractor;
import com.cymero.modules.cart.domain.interactors.ValidateOrderAvailabilityInteractor_Factory;
import com.cymero.modules.cart.domain.interactors.cart_finalizer.CartFinalizerInteractor;
import com.cymero.modules.cart.domain.interactors.payment_methods.PaymentMethodInteractor;
import com.cymero.modules.cart.domain.interactors.payment_methods.PaymentMethodInteractor_Factory;
import com.cymero.modules.cart.domain.interactors.time_select.TimeSelectInteractor;
import com.cymero.modules.cart.domain.repositories.CartRepository;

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
public final class CartPayValidator_Factory implements Factory<CartPayValidator> {
  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  // Raw Provider with no type argument, so its get() returns Object. The cast to
  // TimeSelectInteractor in get() gives the validator the right type, and a provider of another
  // type would only fail there with a ClassCastException.
  public final Provider timeSelectInteractorProvider;

  public final Provider<PaymentMethodInteractor> paymentMethodInteractorProvider;

  // Also raw, which is why get() casts its value to CartFinalizerInteractor.
  public final Provider cartFinalizerInteractorProvider;

  public final Provider<ValidateOrderAvailabilityInteractor> validateOrderAvailabilityInteractorProvider;

  // The raw Provider parameters go into typed Provider fields through an unchecked assignment,
  // covered by the suppressed unchecked and rawtypes warnings. The factory arguments fit the
  // Provider fields because Dagger's Factory extends Provider.
  public CartPayValidator_Factory(Provider cartRepositoryProvider,
      Provider authTokenRouterManagerProvider,
      InteractorsModule_ProvideCheckoutTimeSelectInteractorFactory timeSelectInteractorProvider,
      PaymentMethodInteractor_Factory paymentMethodInteractorProvider,
      InteractorsModule_ProvideCartFinalizerInteractorFactory cartFinalizerInteractorProvider,
      ValidateOrderAvailabilityInteractor_Factory validateOrderAvailabilityInteractorProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
    this.timeSelectInteractorProvider = timeSelectInteractorProvider;
    this.paymentMethodInteractorProvider = paymentMethodInteractorProvider;
    this.cartFinalizerInteractorProvider = cartFinalizerInteractorProvider;
    this.validateOrderAvailabilityInteractorProvider = validateOrderAvailabilityInteractorProvider;
  }

  @Override
  public CartPayValidator get() {
    return new CartPayValidator(cartRepositoryProvider.get(), authTokenRouterManagerProvider.get(), (TimeSelectInteractor) timeSelectInteractorProvider.get(), paymentMethodInteractorProvider.get(), (CartFinalizerInteractor) cartFinalizerInteractorProvider.get(), validateOrderAvailabilityInteractorProvider.get());
  }
}
