/*
 * Creates AuthWebViewClosedInteractor objects for injection from eleven providers, covering user,
 * auth, push-token, install, database, logout, cart, analytics, promo-code, loyalty-point and
 * delicious-game dependencies. The constructor only stores the providers, and no dependency is
 * requested until get runs. Then each provider is asked once and its result is passed straight
 * into the interactor's constructor. Each get call therefore builds a fresh interactor, while
 * whether its dependencies are shared depends on what the providers return.
 */
package com.cymero.domain.interactors;

import com.cymero.data.room.Database;
import com.cymero.domain.firebase.PushTokenManager;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.interactors.FrontendLogOutInteractor;
import com.cymero.modules.auth.domain.tokenManagers.AuthManager;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.delicious_game.domain.intercators.DeliciousGameInteractor;
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor;
import com.cymero.modules.promotions.domain.PromoCodesRefreshProcessor;
import com.cymero.utils.install_manager.InstallManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthWebViewClosedInteractor_Factory implements Factory<AuthWebViewClosedInteractor> {
  /**
   * Public and final: set once by the constructor and readable from other classes. It is held as a
   * Provider rather than a value, so the repository is fetched anew at each get.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<PushTokenManager> pushTokenManagerProvider;

  public final Provider<InstallManager> installManagerProvider;

  public final Provider<Database> databaseProvider;

  public final Provider<FrontendLogOutInteractor> frontendLogOutInteractorProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<PromoCodesRefreshProcessor> promoCodesRefreshProcessorProvider;

  public final Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider;

  public final Provider<DeliciousGameInteractor> deliciousGameInteractorProvider;

  /**
   * Only stores the providers, so building the factory creates none of the dependencies.
   */
  public AuthWebViewClosedInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PushTokenManager> pushTokenManagerProvider,
      Provider<InstallManager> installManagerProvider, Provider<Database> databaseProvider,
      Provider<FrontendLogOutInteractor> frontendLogOutInteractorProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PromoCodesRefreshProcessor> promoCodesRefreshProcessorProvider,
      Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider,
      Provider<DeliciousGameInteractor> deliciousGameInteractorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.pushTokenManagerProvider = pushTokenManagerProvider;
    this.installManagerProvider = installManagerProvider;
    this.databaseProvider = databaseProvider;
    this.frontendLogOutInteractorProvider = frontendLogOutInteractorProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.promoCodesRefreshProcessorProvider = promoCodesRefreshProcessorProvider;
    this.increasedLoyaltyPointsInteractorProvider = increasedLoyaltyPointsInteractorProvider;
    this.deliciousGameInteractorProvider = deliciousGameInteractorProvider;
  }

  @Override
  public AuthWebViewClosedInteractor get() {
    // Calls the providers in argument order, from userRepositoryProvider to
    // deliciousGameInteractorProvider, so creation side effects or failures in them occur in that
    // order. An exception from one stops the rest from being asked, and no interactor is built.
    return new AuthWebViewClosedInteractor(userRepositoryProvider.get(), authManagerProvider.get(), pushTokenManagerProvider.get(), installManagerProvider.get(), databaseProvider.get(), frontendLogOutInteractorProvider.get(), cartRepositoryProvider.get(), analyticsServiceProvider.get(), promoCodesRefreshProcessorProvider.get(), increasedLoyaltyPointsInteractorProvider.get(), deliciousGameInteractorProvider.get());
  }
}
