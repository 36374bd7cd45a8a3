/*
 * Builds OneRublePromoInteractor objects. The constructor saves providers for the promo code
 * repository, auth token router manager, UI mapper and cart repository, and get() resolves each
 * one and passes the four results to the interactor. This class holds no instance, so a new
 * interactor is returned on each call.
 */
package com.cymero.modules.promotions.domain.interactors;

import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.promotions.domain.mappers.OneRublePromoUiMapper;
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneRublePromoInteractor_Factory implements Factory {
  public final Provider<PromoCodesRepository> promoCodesRepositoryProvider;

  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  public final Provider<OneRublePromoUiMapper> oneRublePromoUiMapperProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  /**
   * The class depends only on the Provider interface, so the UI mapper can come from
   * OneRublePromoUiMapper_Factory or from any other binding of that type.
   */
  public OneRublePromoInteractor_Factory(Provider<PromoCodesRepository> promoCodesRepositoryProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider, Provider<OneRublePromoUiMapper> oneRublePromoUiMapperProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.promoCodesRepositoryProvider = promoCodesRepositoryProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
    this.oneRublePromoUiMapperProvider = oneRublePromoUiMapperProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each provider is queried once per call, in field order.
    return new OneRublePromoInteractor(promoCodesRepositoryProvider.get(), authTokenRouterManagerProvider.get(), oneRublePromoUiMapperProvider.get(), cartRepositoryProvider.get());
  }
}
