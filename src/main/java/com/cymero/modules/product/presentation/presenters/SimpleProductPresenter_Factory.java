/*
 * Supplies SimpleProductPresenter instances to Dagger from seventeen providers captured at
 * construction. get() resolves every provider in the presenter constructor's parameter order and
 * constructs a new presenter per call, caching nothing itself. Five collaborators are passed in as
 * their concrete factory classes: the cart-item interactor, vibration manager, loyalty event
 * interactor, recommendations interactor and recommendations mapper. The rest come through plain
 * Providers. All are stored alike as Provider fields, so get() treats them the same way.
 */
package com.cymero.modules.product.presentation.presenters;

import android.content.Context;

import com.cymero.data.utils.vibration.VibrationManager;
import com.cymero.data.utils.vibration.VibrationManager_Factory;
import com.cymero.domain.interactors.AddLoyaltyProductGalvenorEventInteractor;
import com.cymero.domain.interactors.AddLoyaltyProductGalvenorEventInteractor_Factory;
import com.cymero.domain.interactors.recommendations.RecommendationsInteractor;
import com.cymero.domain.interactors.recommendations.RecommendationsInteractor_Factory;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.domain.repositories.one_ruble_promo.OneRublePromoRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor;
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor_Factory;
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor;
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor;
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor;
import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper;
import com.cymero.modules.recommendations.data.mappers.RecommendationsMapper_Factory;
import com.cymero.modules.recommendations.sets.domain.RecSetController;
import com.cymero.navigation.KfcRouter;
import com.cymero.utils.ui_helpers.ImageUrlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SimpleProductPresenter_Factory implements Factory<SimpleProductPresenter> {
  /**
   * Each field is set once by the constructor and read only by get(), so the factory can be reused
   * for any number of presenter requests.
   */
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<ProductInteractor> productInteractorProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds an AddCartItemInteractor_Factory widened to Provider, so get() delegates to that factory
   * each time a presenter is created.
   */
  public final Provider<AddCartItemInteractor> addCartItemInteractorProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  /**
   * This field and the three after it also hold concrete factories. The vibration manager, loyalty
   * event interactor, recommendations interactor and recommendations mapper therefore each come
   * from their factory's get() per presenter.
   */
  public final Provider<VibrationManager> vibrationManagerProvider;

  public final Provider<AddLoyaltyProductGalvenorEventInteractor> addLoyaltyProductGalvenorEventInteractorProvider;

  public final Provider<RecommendationsInteractor> recommendationsInteractorProvider;

  public final Provider<RecommendationsMapper> recommendationsMapperProvider;

  /**
   * RecSetController and the remaining fields are ordinary providers, so the binding the component
   * supplies decides how long their instances live.
   */
  public final Provider<RecSetController> recSetControllerProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider;

  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  public final Provider<MenuUpdateInteractor> menuUpdateInteractorProvider;

  public final Provider<OneRublePromoRepository> oneRublePromoRepositoryProvider;

  /**
   * The parameter list mixes Provider and concrete factory types. Assigning the factories to
   * Provider fields compiles because Dagger's Factory extends Provider, and a caller must pass
   * those exact factory classes in those five slots.
   */
  public SimpleProductPresenter_Factory(Provider<Context> contextProvider,
      Provider<KfcRouter> routerProvider, Provider<ProductInteractor> productInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      AddCartItemInteractor_Factory addCartItemInteractorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      VibrationManager_Factory vibrationManagerProvider,
      AddLoyaltyProductGalvenorEventInteractor_Factory addLoyaltyProductGalvenorEventInteractorProvider,
      RecommendationsInteractor_Factory recommendationsInteractorProvider,
      RecommendationsMapper_Factory recommendationsMapperProvider,
      Provider<RecSetController> recSetControllerProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider,
      Provider<MenuUpdateInteractor> menuUpdateInteractorProvider,
      Provider<OneRublePromoRepository> oneRublePromoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.addCartItemInteractorProvider = addCartItemInteractorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.vibrationManagerProvider = vibrationManagerProvider;
    this.addLoyaltyProductGalvenorEventInteractorProvider = addLoyaltyProductGalvenorEventInteractorProvider;
    this.recommendationsInteractorProvider = recommendationsInteractorProvider;
    this.recommendationsMapperProvider = recommendationsMapperProvider;
    this.recSetControllerProvider = recSetControllerProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.increasedLoyaltyPointsInteractorProvider = increasedLoyaltyPointsInteractorProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
    this.menuUpdateInteractorProvider = menuUpdateInteractorProvider;
    this.oneRublePromoRepositoryProvider = oneRublePromoRepositoryProvider;
  }

  /**
   * Every call constructs a fresh presenter and invokes get() on all seventeen providers, so each
   * unscoped dependency is rebuilt per presenter.
   */
  @Override
  public SimpleProductPresenter get() {
    // Arguments follow the presenter constructor's order, from context first through the one-ruble
    // promo repository last, matching the field order above. Changing the presenter signature
    // requires updating both this call and the factory constructor.
    return new SimpleProductPresenter(contextProvider.get(), routerProvider.get(), productInteractorProvider.get(), userRepositoryProvider.get(), addCartItemInteractorProvider.get(), analyticsServiceProvider.get(), imageUrlBuilderProvider.get(), vibrationManagerProvider.get(), addLoyaltyProductGalvenorEventInteractorProvider.get(), recommendationsInteractorProvider.get(), recommendationsMapperProvider.get(), recSetControllerProvider.get(), serviceDataRepositoryProvider.get(), increasedLoyaltyPointsInteractorProvider.get(), authTokenRouterManagerProvider.get(), menuUpdateInteractorProvider.get(), oneRublePromoRepositoryProvider.get());
  }
}
