/*
 * Supplies MenuPresenter instances. It holds one provider for each of 33 presenter dependencies,
 * and every get() pulls one value from each and passes them by position to a new MenuPresenter.
 * Ten slots accept only a concrete factory, among them MenuPresenterHelper_Factory and
 * LadderPriceFormatter_Factory, so building a presenter also builds a new helper, which pulls its
 * own eleven dependencies, and a new ladder price formatter. ImageUrlBuilder,
 * ServiceDataRepository, IncreasedLoyaltyPointsInteractor and MenuUpdateInteractor are requested
 * both here and inside the helper factory. Whether the presenter and its helper see one instance
 * of each depends on the providers wired into each factory.
 */
package com.cymero.modules.menu.presentation.presenters;

import android.content.Context;

import com.cymero.data.memory_storage.LoyaltyToDeliveryMemoryStorage;
import com.cymero.data.shared_prefs.SelectedDeliveryServiceSharedPref;
import com.cymero.domain.interactors.bottomInfoToast.ShowBottomInfoToastInteractor;
import com.cymero.domain.interactors.bottomInfoToast.ShowBottomInfoToastInteractor_Factory;
import com.cymero.domain.repositories.NetworkRepository;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.domain.service.ActiveOrderManager;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.app_update.domain.interactors.AppUpdateInteractor;
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.auth.domain.interactors.AuthWebViewClosedInteractor;
import com.cymero.modules.auth.domain.interactors.AuthWebViewClosedInteractor_Factory;
import com.cymero.modules.cart.domain.interactors.ChangeCartItemCountInteractor;
import com.cymero.modules.cart.domain.interactors.ChangeCartItemCountInteractor_Factory;
import com.cymero.modules.cart.domain.interactors.delivery.CartDeliveryInteractor;
import com.cymero.modules.cart.domain.interactors.delivery_ladder.DeliveryLadderInteractor;
import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.modules.map.domain.interactors.map.SelectStoreInteractor;
import com.cymero.modules.map.domain.interactors.map.SelectStoreInteractor_Factory;
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor;
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor_Factory;
import com.cymero.modules.menu.domain.interactors.CheckUserDistinctionToStoreInteractor;
import com.cymero.modules.menu.domain.interactors.CheckUserDistinctionToStoreInteractor_Factory;
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor;
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor;
import com.cymero.modules.menu.domain.interactors.ServiceSelectInteractor;
import com.cymero.modules.menu.domain.interactors.ServiceSelectInteractor_Factory;
import com.cymero.modules.menu.presentation.formatter.LadderPriceFormatter;
import com.cymero.modules.menu.presentation.formatter.LadderPriceFormatter_Factory;
import com.cymero.modules.news.domain.interactors.NewsInteractor;
import com.cymero.modules.profile.domain.interactors.ProfileDataInteractor;
import com.cymero.modules.special_promotion.domain.intercators.SpecialPromotionInteractor;
import com.cymero.modules.special_promotion.presentation.mappers.SpecialPromotionUiMapper;
import com.cymero.modules.special_promotion.presentation.mappers.SpecialPromotionUiMapper_Factory;
import com.cymero.navigation.KfcRouter;
import com.cymero.utils.TimeFormatUtil;
import com.cymero.utils.location.LocationChecker;
import com.cymero.utils.ui_helpers.ImageUrlBuilder;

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
    "rawtypes",
    "deprecation"
})
public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  // Context for the presenter itself. The ladder price formatter gets its Context from the
  // provider held inside LadderPriceFormatter_Factory, which need not be this same provider.
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  public final Provider<ProfileDataInteractor> profileDataInteractorProvider;

  public final Provider<CartDeliveryInteractor> cartDeliveryInteractorProvider;

  public final Provider<AppUpdateInteractor> appUpdateInteractorProvider;

  // Filled only from an AddCartItemInteractor_Factory, because that is the constructor's parameter
  // type. Each presenter receives whatever that factory's get() returns.
  public final Provider<AddCartItemInteractor> addCartItemInteractorProvider;

  public final Provider<NewsInteractor> newsInteractorProvider;

  // Always a MenuPresenterHelper_Factory, whose get() constructs a new helper on every call. Two
  // presenters built by this factory therefore never share a helper.
  public final Provider<MenuPresenterHelper> menuPresenterHelperProvider;

  // The helper factory requests this type too, with its own get() call. The presenter and its
  // helper hold one MenuUpdateInteractor only if both factories' providers return the same
  // instance.
  public final Provider<MenuUpdateInteractor> menuUpdateInteractorProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  // Requested separately by the helper factory as well, so the presenter and its helper may hold
  // different ImageUrlBuilder instances, depending on the providers.
  public final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public final Provider<DeliveryLadderInteractor> deliveryLadderInteractorProvider;

  // Always a LadderPriceFormatter_Factory, so every presenter receives a newly built formatter
  // rather than a shared one.
  public final Provider<LadderPriceFormatter> ladderPriceFormatterProvider;

  public final Provider<NetworkRepository> networkRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  // Restricted to ChangeCartItemCountInteractor_Factory by the constructor's parameter type.
  public final Provider<ChangeCartItemCountInteractor> changeCartItemCountInteractorProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  // Restricted to CheckUserDistinctionToStoreInteractor_Factory by the constructor's parameter
  // type.
  public final Provider<CheckUserDistinctionToStoreInteractor> checkUserDistinctionToStoreInteractorProvider;

  public final Provider<LocationChecker> locationCheckerProvider;

  public final Provider<ActiveOrderManager> activeOrderManagerProvider;

  public final Provider<TimeFormatUtil> timeFormatUtilProvider;

  public final Provider<LoyaltyToDeliveryMemoryStorage> loyaltyToDeliveryMemoryStorageProvider;

  // Restricted to ServiceSelectInteractor_Factory. The same rule holds for the next two fields,
  // which take SelectStoreInteractor_Factory and AuthWebViewClosedInteractor_Factory.
  public final Provider<ServiceSelectInteractor> serviceSelectInteractorProvider;

  public final Provider<SelectStoreInteractor> selectStoreInteractorProvider;

  public final Provider<AuthWebViewClosedInteractor> authWebViewClosedInteractorProvider;

  // MenuPresenterHelper_Factory also fetches this type through its own provider. Each presenter
  // build therefore makes two separate get() calls for it, one in each factory.
  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  // Like the service data repository, this type is fetched once here and once in the helper
  // factory on every presenter build.
  public final Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider;

  // Restricted to ShowBottomInfoToastInteractor_Factory by the constructor's parameter type.
  public final Provider<ShowBottomInfoToastInteractor> showBottomInfoToastInteractorProvider;

  public final Provider<AuthLogInRouterInteractor> authLogInRouterInteractorProvider;

  public final Provider<SpecialPromotionInteractor> specialPromotionInteractorProvider;

  // Restricted to SpecialPromotionUiMapper_Factory by the constructor's parameter type.
  public final Provider<SpecialPromotionUiMapper> specialPromotionUiMapperProvider;

  public final Provider<SelectedDeliveryServiceSharedPref> selectedDeliveryServiceSharedPrefProvider;

  // Ten dependencies arrive as concrete factory types instead of Provider. Because each is stored
  // in a Provider-typed field, those factories must implement Provider for their type, and a
  // caller must build them before this factory. Nothing is validated here, so a null argument only
  // shows up later as a NullPointerException from get().
  public MenuPresenter_Factory(Provider<Context> contextProvider,
      Provider<KfcRouter> routerProvider,
      Provider<AuthTokenRouterManager> authTokenRouterManagerProvider,
      Provider<ProfileDataInteractor> profileDataInteractorProvider,
      Provider<CartDeliveryInteractor> cartDeliveryInteractorProvider,
      Provider<AppUpdateInteractor> appUpdateInteractorProvider,
      AddCartItemInteractor_Factory addCartItemInteractorProvider,
      Provider<NewsInteractor> newsInteractorProvider,
      MenuPresenterHelper_Factory menuPresenterHelperProvider,
      Provider<MenuUpdateInteractor> menuUpdateInteractorProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      Provider<DeliveryLadderInteractor> deliveryLadderInteractorProvider,
      LadderPriceFormatter_Factory ladderPriceFormatterProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      ChangeCartItemCountInteractor_Factory changeCartItemCountInteractorProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      CheckUserDistinctionToStoreInteractor_Factory checkUserDistinctionToStoreInteractorProvider,
      Provider<LocationChecker> locationCheckerProvider,
      Provider<ActiveOrderManager> activeOrderManagerProvider,
      Provider<TimeFormatUtil> timeFormatUtilProvider,
      Provider<LoyaltyToDeliveryMemoryStorage> loyaltyToDeliveryMemoryStorageProvider,
      ServiceSelectInteractor_Factory serviceSelectInteractorProvider,
      SelectStoreInteractor_Factory selectStoreInteractorProvider,
      AuthWebViewClosedInteractor_Factory authWebViewClosedInteractorProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider,
      ShowBottomInfoToastInteractor_Factory showBottomInfoToastInteractorProvider,
      Provider<AuthLogInRouterInteractor> authLogInRouterInteractorProvider,
      Provider<SpecialPromotionInteractor> specialPromotionInteractorProvider,
      SpecialPromotionUiMapper_Factory specialPromotionUiMapperProvider,
      Provider<SelectedDeliveryServiceSharedPref> selectedDeliveryServiceSharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
    this.profileDataInteractorProvider = profileDataInteractorProvider;
    this.cartDeliveryInteractorProvider = cartDeliveryInteractorProvider;
    this.appUpdateInteractorProvider = appUpdateInteractorProvider;
    this.addCartItemInteractorProvider = addCartItemInteractorProvider;
    this.newsInteractorProvider = newsInteractorProvider;
    this.menuPresenterHelperProvider = menuPresenterHelperProvider;
    this.menuUpdateInteractorProvider = menuUpdateInteractorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.deliveryLadderInteractorProvider = deliveryLadderInteractorProvider;
    this.ladderPriceFormatterProvider = ladderPriceFormatterProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.changeCartItemCountInteractorProvider = changeCartItemCountInteractorProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.checkUserDistinctionToStoreInteractorProvider = checkUserDistinctionToStoreInteractorProvider;
    this.locationCheckerProvider = locationCheckerProvider;
    this.activeOrderManagerProvider = activeOrderManagerProvider;
    this.timeFormatUtilProvider = timeFormatUtilProvider;
    this.loyaltyToDeliveryMemoryStorageProvider = loyaltyToDeliveryMemoryStorageProvider;
    this.serviceSelectInteractorProvider = serviceSelectInteractorProvider;
    this.selectStoreInteractorProvider = selectStoreInteractorProvider;
    this.authWebViewClosedInteractorProvider = authWebViewClosedInteractorProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.increasedLoyaltyPointsInteractorProvider = increasedLoyaltyPointsInteractorProvider;
    this.showBottomInfoToastInteractorProvider = showBottomInfoToastInteractorProvider;
    this.authLogInRouterInteractorProvider = authLogInRouterInteractorProvider;
    this.specialPromotionInteractorProvider = specialPromotionInteractorProvider;
    this.specialPromotionUiMapperProvider = specialPromotionUiMapperProvider;
    this.selectedDeliveryServiceSharedPrefProvider = selectedDeliveryServiceSharedPrefProvider;
  }

  // Evaluates the 33 provider calls left to right in constructor parameter order, each once per
  // presenter. The ninth argument runs the whole helper chain before any later provider is asked.
  // One call thus makes at least 45 direct get() calls: 33 here, 11 in the helper factory and 1 in
  // the formatter factory. If any of them throws, the later providers are not called and no
  // presenter is created. When a dependency is added, this list must stay in step with the fields
  // and the MenuPresenter constructor.
  @Override
  public MenuPresenter get() {
    return new MenuPresenter(contextProvider.get(), routerProvider.get(), authTokenRouterManagerProvider.get(), profileDataInteractorProvider.get(), cartDeliveryInteractorProvider.get(), appUpdateInteractorProvider.get(), addCartItemInteractorProvider.get(), newsInteractorProvider.get(), menuPresenterHelperProvider.get(), menuUpdateInteractorProvider.get(), analyticsServiceProvider.get(), imageUrlBuilderProvider.get(), deliveryLadderInteractorProvider.get(), ladderPriceFormatterProvider.get(), networkRepositoryProvider.get(), userRepositoryProvider.get(), changeCartItemCountInteractorProvider.get(), configRepositoryProvider.get(), checkUserDistinctionToStoreInteractorProvider.get(), locationCheckerProvider.get(), activeOrderManagerProvider.get(), timeFormatUtilProvider.get(), loyaltyToDeliveryMemoryStorageProvider.get(), serviceSelectInteractorProvider.get(), selectStoreInteractorProvider.get(), authWebViewClosedInteractorProvider.get(), serviceDataRepositoryProvider.get(), increasedLoyaltyPointsInteractorProvider.get(), showBottomInfoToastInteractorProvider.get(), authLogInRouterInteractorProvider.get(), specialPromotionInteractorProvider.get(), specialPromotionUiMapperProvider.get(), selectedDeliveryServiceSharedPrefProvider.get());
  }
}
