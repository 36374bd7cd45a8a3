/*
 * Creates SpecialPromotionInteractor objects for Dagger from four providers: an
 * AuthTokenRouterManager, a UserRepository, a SpecialPromotionRepository and a CartRepository. The
 * constructor only stores the providers, and get() resolves all four when called. Dependency
 * lookup is therefore deferred until an interactor is needed, and every call produces a separate
 * interactor.
 */
package com.cymero.modules.special_promotion.domain.intercators;

import com.cymero.domain.repositories.UserRepository;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.special_promotion.domain.repositories.SpecialPromotionRepository;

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
public final class SpecialPromotionInteractor_Factory implements Factory {
  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  // The field is typed by the SpecialPromotionRepository interface, so the graph decides which
  // implementation is supplied. This factory never names an implementation class.
  public final Provider<SpecialPromotionRepository> specialPromotionRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public SpecialPromotionInteractor_Factory(
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SpecialPromotionRepository> specialPromotionRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.specialPromotionRepositoryProvider = specialPromotionRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Providers are invoked left to right, in the interactor constructor's parameter order.
    return new SpecialPromotionInteractor(authTokenRouterManagerProvider.get(), userRepositoryProvider.get(), specialPromotionRepositoryProvider.get(), cartRepositoryProvider.get());
  }
}
