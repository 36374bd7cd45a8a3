/*
 * Creates FrontendLogOutInteractor objects, one of the dependencies handed to
 * AppAuthLogInInteractor. Nine providers are captured at construction, and each is resolved inside
 * get(). Every new interactor therefore receives a user repository, cart rebuilder, chat
 * repository, active order manager, special promotion interactor, auth state manager, auth
 * manager, promo codes repository and analytics service.
 */
package com.cymero.modules.auth.domain.interactors;

import com.cymero.data.utils.cart_rebuilder.CartRebuilder;
import com.cymero.domain.repositories.ChatRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.domain.service.ActiveOrderManager;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.tokenManagers.AuthManager;
import com.cymero.modules.auth.domain.tokenManagers.AuthStateManager;
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository;
import com.cymero.modules.special_promotion.domain.intercators.SpecialPromotionInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FrontendLogOutInteractor_Factory implements Factory<FrontendLogOutInteractor> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CartRebuilder> cartRebuilderProvider;

  public final Provider<ChatRepository> chatRepositoryProvider;

  public final Provider<ActiveOrderManager> activeOrderManagerProvider;

  public final Provider<SpecialPromotionInteractor> specialPromotionInteractorProvider;

  /**
   * Both AuthStateManager and AuthManager are taken here. AppAuthLogInInteractor and
   * AppAuthLogOutInteractor also receive an AuthStateManager, while LogoutInteractor and
   * AuthWebViewClosedInteractor receive an AuthManager. Whether these classes see the same object
   * depends on what those providers return.
   */
  public final Provider<AuthStateManager> authStateManagerProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<PromoCodesRepository> promoCodesRepositoryProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Stores the nine providers without validating them; none is called until get().
   */
  public FrontendLogOutInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CartRebuilder> cartRebuilderProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ActiveOrderManager> activeOrderManagerProvider,
      Provider<SpecialPromotionInteractor> specialPromotionInteractorProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PromoCodesRepository> promoCodesRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cartRebuilderProvider = cartRebuilderProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.activeOrderManagerProvider = activeOrderManagerProvider;
    this.specialPromotionInteractorProvider = specialPromotionInteractorProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.promoCodesRepositoryProvider = promoCodesRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Builds a new interactor on every call. The providers are queried in constructor-parameter
   * order, from the user repository through to analytics, and an exception from any one of them
   * stops construction at that point.
   */
  @Override
  public FrontendLogOutInteractor get() {
    return new FrontendLogOutInteractor(userRepositoryProvider.get(), cartRebuilderProvider.get(), chatRepositoryProvider.get(), activeOrderManagerProvider.get(), specialPromotionInteractorProvider.get(), authStateManagerProvider.get(), authManagerProvider.get(), promoCodesRepositoryProvider.get(), analyticsServiceProvider.get());
  }
}
