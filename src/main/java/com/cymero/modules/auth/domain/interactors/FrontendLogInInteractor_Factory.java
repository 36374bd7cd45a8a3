/*
 * Builds FrontendLogInInteractor objects from eleven providers: the user and user-action
 * repositories, cart repository, push token manager, install manager, analytics service, promo
 * code refresh processor, loyalty points, special promotion, profile metrica and city interactors.
 * The constructor only records the providers. get() resolves each one and passes the eleven
 * results positionally to the interactor's constructor, so nothing is fetched until an interactor
 * is requested. AppAuthLogInInteractor and AuthWebViewClosedInteractor both depend on this type,
 * and their factories above each take a provider of it.
 */
package com.cymero.modules.auth.domain.interactors;

import com.cymero.domain.firebase.PushTokenManager;
import com.cymero.domain.repositories.UserActionRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.kfc_analytics_module.appMetrica.domain.ProfileMetricaDataInteractor;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.map.domain.interactors.city.CityInteractor;
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor;
import com.cymero.modules.promotions.domain.PromoCodesRefreshProcessor;
import com.cymero.modules.special_promotion.domain.intercators.SpecialPromotionInteractor;
import com.cymero.utils.install_manager.InstallManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FrontendLogInInteractor_Factory implements Factory<FrontendLogInInteractor> {
  /**
   * Each field is public and final: assigned exactly once in the constructor and never replaced,
   * so a given factory always builds from the same set of providers.
   */
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PushTokenManager> pushTokenManagerProvider;

  public final Provider<InstallManager> installManagerProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<PromoCodesRefreshProcessor> promoCodesRefreshProcessorProvider;

  public final Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider;

  public final Provider<SpecialPromotionInteractor> specialPromotionInteractorProvider;

  public final Provider<ProfileMetricaDataInteractor> profileMetricaDataInteractorProvider;

  public final Provider<CityInteractor> cityInteractorProvider;

  public final Provider<UserActionRepository> userActionRepositoryProvider;

  /**
   * No provider is invoked or null-checked here. A missing or null provider shows up only when
   * get() dereferences it.
   */
  public FrontendLogInInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PushTokenManager> pushTokenManagerProvider,
      Provider<InstallManager> installManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PromoCodesRefreshProcessor> promoCodesRefreshProcessorProvider,
      Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider,
      Provider<SpecialPromotionInteractor> specialPromotionInteractorProvider,
      Provider<ProfileMetricaDataInteractor> profileMetricaDataInteractorProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<UserActionRepository> userActionRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.pushTokenManagerProvider = pushTokenManagerProvider;
    this.installManagerProvider = installManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.promoCodesRefreshProcessorProvider = promoCodesRefreshProcessorProvider;
    this.increasedLoyaltyPointsInteractorProvider = increasedLoyaltyPointsInteractorProvider;
    this.specialPromotionInteractorProvider = specialPromotionInteractorProvider;
    this.profileMetricaDataInteractorProvider = profileMetricaDataInteractorProvider;
    this.cityInteractorProvider = cityInteractorProvider;
    this.userActionRepositoryProvider = userActionRepositoryProvider;
  }

  /**
   * Returns a new FrontendLogInInteractor per call, with no caching. The eleven provider calls
   * happen left to right, so a failure in, for example, the promo code processor provider stops
   * construction before the loyalty, promotion, profile, city and user-action providers are asked.
   */
  @Override
  public FrontendLogInInteractor get() {
    return new FrontendLogInInteractor(userRepositoryProvider.get(), pushTokenManagerProvider.get(), installManagerProvider.get(), cartRepositoryProvider.get(), analyticsServiceProvider.get(), promoCodesRefreshProcessorProvider.get(), increasedLoyaltyPointsInteractorProvider.get(), specialPromotionInteractorProvider.get(), profileMetricaDataInteractorProvider.get(), cityInteractorProvider.get(), userActionRepositoryProvider.get());
  }
}
