/*
 * Builds PromoCodesRefreshProcessor objects for Dagger from four dependency providers: a checkout
 * repository, a user promocodes interactor, a user promocodes repository and a token manager. The
 * constructor and create only store the providers, and nothing is resolved until get() runs. get()
 * goes through provideInstance, which asks each provider for its value at that moment, so each
 * get() builds a new processor. Whether the dependencies inside separate processors are shared
 * depends only on what the providers return. newPromoCodesRefreshProcessor skips the providers for
 * callers that already hold the four instances.
 */
package com.cymero.modules.user_promocodes.domain;

import com.cymero.modules.authorization.domain.TokenManager;
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository;
import com.cymero.modules.user_promocodes.domain.interactors.UserPromocodesInteractor;
import com.cymero.modules.user_promocodes.domain.repositories.UserPromocodesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodesRefreshProcessor_Factory implements Factory<PromoCodesRefreshProcessor> {
  /**
   * The factory keeps providers rather than their values, so dependencies are looked up on each
   * get() call and can be bound later than this factory is made.
   */
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<UserPromocodesInteractor> userPromocodesInteractorProvider;

  private final Provider<UserPromocodesRepository> userPromocodesRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public PromoCodesRefreshProcessor_Factory(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<UserPromocodesInteractor> userPromocodesInteractorProvider,
      Provider<UserPromocodesRepository> userPromocodesRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.userPromocodesInteractorProvider = userPromocodesInteractorProvider;
    this.userPromocodesRepositoryProvider = userPromocodesRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public PromoCodesRefreshProcessor get() {
    // Passes the stored providers unchanged and adds no caching, so two get() calls produce two
    // separate processors.
    return provideInstance(checkoutRepositoryProvider, userPromocodesInteractorProvider, userPromocodesRepositoryProvider, tokenManagerProvider);
  }

  public static PromoCodesRefreshProcessor provideInstance(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<UserPromocodesInteractor> userPromocodesInteractorProvider,
      Provider<UserPromocodesRepository> userPromocodesRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    // The four get() calls run left to right in constructor argument order; a provider that throws
    // stops construction before the later providers are asked, and no processor is returned.
    return new PromoCodesRefreshProcessor(checkoutRepositoryProvider.get(), userPromocodesInteractorProvider.get(), userPromocodesRepositoryProvider.get(), tokenManagerProvider.get());
  }

  public static PromoCodesRefreshProcessor_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<UserPromocodesInteractor> userPromocodesInteractorProvider,
      Provider<UserPromocodesRepository> userPromocodesRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    // Only wraps the providers in a new factory and resolves none of them, so this can be called
    // before the bound objects are creatable.
    return new PromoCodesRefreshProcessor_Factory(checkoutRepositoryProvider, userPromocodesInteractorProvider, userPromocodesRepositoryProvider, tokenManagerProvider);
  }

  public static PromoCodesRefreshProcessor newPromoCodesRefreshProcessor(
      CheckoutRepository checkoutRepository, UserPromocodesInteractor userPromocodesInteractor,
      UserPromocodesRepository userPromocodesRepository, TokenManager tokenManager) {
    // Calls the constructor directly with instances the caller already resolved, bypassing every
    // provider.
    return new PromoCodesRefreshProcessor(checkoutRepository, userPromocodesInteractor, userPromocodesRepository, tokenManager);
  }
}
