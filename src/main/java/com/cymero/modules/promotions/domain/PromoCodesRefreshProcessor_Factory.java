/*
 * Creates PromoCodesRefreshProcessor instances on demand. The constructor keeps providers for the
 * cart repository, both promo interactors and the auth token router manager, and get() resolves
 * all four and passes them straight to the processor. Nothing is cached, so every call returns a
 * fresh object.
 */
package com.cymero.modules.promotions.domain;

import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.promotions.domain.interactors.OneRublePromoInteractor;
import com.cymero.modules.promotions.domain.interactors.PromoCodesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoCodesRefreshProcessor_Factory implements Factory {
  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<PromoCodesInteractor> promoCodesInteractorProvider;

  public final Provider<OneRublePromoInteractor> oneRublePromoInteractorProvider;

  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  /**
   * This constructor only stores references and calls no provider, so building the factory cannot
   * trigger creation of its dependencies.
   */
  public PromoCodesRefreshProcessor_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<PromoCodesInteractor> promoCodesInteractorProvider, Provider<OneRublePromoInteractor> oneRublePromoInteractorProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.promoCodesInteractorProvider = promoCodesInteractorProvider;
    this.oneRublePromoInteractorProvider = oneRublePromoInteractorProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
  }

  @Override
  public final Object get() {
    // The four get() calls run left to right, matching the processor's parameter order.
    return new PromoCodesRefreshProcessor(cartRepositoryProvider.get(), promoCodesInteractorProvider.get(), oneRublePromoInteractorProvider.get(), authTokenRouterManagerProvider.get());
  }
}
