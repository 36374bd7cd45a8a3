/*
 * Assembles RebuildCartInteractor from four providers: a cart rebuilder, a cart initializer, a
 * payment method repository and a default store interactor. The providers are kept as given and
 * resolved only inside get(), which builds a fresh interactor each time.
 */
package com.cymero.modules.payment.domain.interactors;

import com.cymero.data.utils.cart_initializer.CartInitializer;
import com.cymero.data.utils.cart_rebuilder.CartRebuilder;
import com.cymero.modules.cart.domain.repositories.PaymentMethodRepository;
import com.cymero.modules.map.domain.interactors.DefaultStoreInteractor;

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
public final class RebuildCartInteractor_Factory implements Factory<RebuildCartInteractor> {
  public final Provider<CartRebuilder> cartRebuilderProvider;

  public final Provider<CartInitializer> cartInitializerProvider;

  public final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public final Provider<DefaultStoreInteractor> defaultStoreInteractorProvider;

  // No null checks are made; a null argument fails only when get() dereferences it.
  public RebuildCartInteractor_Factory(Provider<CartRebuilder> cartRebuilderProvider,
      Provider<CartInitializer> cartInitializerProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<DefaultStoreInteractor> defaultStoreInteractorProvider) {
    this.cartRebuilderProvider = cartRebuilderProvider;
    this.cartInitializerProvider = cartInitializerProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.defaultStoreInteractorProvider = defaultStoreInteractorProvider;
  }

  @Override
  public RebuildCartInteractor get() {
    // The four providers are called in parameter order; if one throws, the remaining ones are
    // skipped and no interactor is built.
    return new RebuildCartInteractor(cartRebuilderProvider.get(), cartInitializerProvider.get(), paymentMethodRepositoryProvider.get(), defaultStoreInteractorProvider.get());
  }
}
