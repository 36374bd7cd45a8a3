/*
 * Builds a SelectStoreInteractor from eleven providers. They cover the cart, stores, cities,
 * service data and menu repositories, the menu update, time selection and increased loyalty points
 * interactors, an analytics service, and two shared-preferences holders for brands and the
 * selected delivery service. The constructor only records the providers in final fields, and
 * nothing is resolved until get(). Each get() call asks every provider once, in argument order,
 * and passes the results to a new SelectStoreInteractor. The factory keeps no interactor between
 * calls, so any sharing comes from the providers' own bindings.
 */
package com.cymero.modules.map.domain.interactors.map;

import com.cymero.data.shared_prefs.SelectedDeliveryServiceSharedPref;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.cart.domain.interactors.time_select.TimeSelectInteractor;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.map.data.shared_prefs.BrandsSharedPreferences;
import com.cymero.modules.map.domain.repositories.CitiesRepository;
import com.cymero.modules.map.domain.repositories.StoresRepository;
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor;
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor;
import com.cymero.modules.menu.domain.repositories.MenuRepository;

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
public final class SelectStoreInteractor_Factory implements Factory {
  // The analytics service is the first constructor argument, so its provider is the first one
  // resolved on each get() call.
  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<StoresRepository> storesRepositoryProvider;

  public final Provider<CitiesRepository> citiesRepositoryProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<MenuRepository> menuRepositoryProvider;

  public final Provider<MenuUpdateInteractor> menuUpdateInteractorProvider;

  public final Provider<TimeSelectInteractor> timeSelectInteractorProvider;

  // The two shared-preferences holders come through providers like the rest. This factory never
  // reads or writes stored preferences itself; it only hands the holders to the interactor.
  public final Provider<BrandsSharedPreferences> brandsSharedPreferencesProvider;

  public final Provider<SelectedDeliveryServiceSharedPref> selectedDeliveryServiceSharedPrefProvider;

  public final Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider;

  public SelectStoreInteractor_Factory(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MenuUpdateInteractor> menuUpdateInteractorProvider,
      Provider<TimeSelectInteractor> timeSelectInteractorProvider,
      Provider<BrandsSharedPreferences> brandsSharedPreferencesProvider,
      Provider<SelectedDeliveryServiceSharedPref> selectedDeliveryServiceSharedPrefProvider,
      Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.menuUpdateInteractorProvider = menuUpdateInteractorProvider;
    this.timeSelectInteractorProvider = timeSelectInteractorProvider;
    this.brandsSharedPreferencesProvider = brandsSharedPreferencesProvider;
    this.selectedDeliveryServiceSharedPrefProvider = selectedDeliveryServiceSharedPrefProvider;
    this.increasedLoyaltyPointsInteractorProvider = increasedLoyaltyPointsInteractorProvider;
  }

  @Override
  public final Object get() {
    // All eleven arguments are typed and no two share a type, so passing them in an order other
    // than the one the SelectStoreInteractor constructor declares would fail to compile.
    return new SelectStoreInteractor(analyticsServiceProvider.get(), cartRepositoryProvider.get(), storesRepositoryProvider.get(), citiesRepositoryProvider.get(), serviceDataRepositoryProvider.get(), menuRepositoryProvider.get(), menuUpdateInteractorProvider.get(), timeSelectInteractorProvider.get(), brandsSharedPreferencesProvider.get(), selectedDeliveryServiceSharedPrefProvider.get(), increasedLoyaltyPointsInteractorProvider.get());
  }
}
