/*
 * Supplies MenuPresenterHelper instances. It holds one provider per helper constructor argument,
 * and on each get() it pulls a value from every provider and passes them by position to the
 * MenuPresenterHelper constructor. The factory keeps no instances, so every call builds a new
 * helper. Whether that helper's dependencies are shared or fresh depends on the providers it was
 * given. The menu interactor slot accepts only a MenuInteractor_Factory, while the other ten slots
 * accept any Provider of the matching type.
 */
package com.cymero.modules.menu.presentation.presenters;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.one_ruble_promo.OneRublePromoRepository;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.map.domain.repositories.CitiesRepository;
import com.cymero.modules.map.domain.repositories.StoresRepository;
import com.cymero.modules.menu.domain.interactors.DishAvailabilityInteractor;
import com.cymero.modules.menu.domain.interactors.IncreasedLoyaltyPointsInteractor;
import com.cymero.modules.menu.domain.interactors.MenuInteractor;
import com.cymero.modules.menu.domain.interactors.MenuInteractor_Factory;
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor;
import com.cymero.modules.product.domain.interactors.simple_product.ProductInteractor;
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
public final class MenuPresenterHelper_Factory implements Factory<MenuPresenterHelper> {
  // Typed as a plain Provider so that get() can treat it like the others. The constructor admits
  // only a MenuInteractor_Factory here, so the menu interactor always comes from that factory.
  public final Provider<MenuInteractor> menuInteractorProvider;

  public final Provider<ProductInteractor> productInteractorProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<StoresRepository> storesRepositoryProvider;

  public final Provider<CitiesRepository> citiesRepositoryProvider;

  public final Provider<DishAvailabilityInteractor> dishAvailabilityInteractorProvider;

  public final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider;

  public final Provider<MenuUpdateInteractor> menuUpdateInteractorProvider;

  public final Provider<OneRublePromoRepository> oneRublePromoRepositoryProvider;

  // Stores each argument without checking it. A null provider is accepted here and only fails with
  // NullPointerException once get() dereferences it.
  public MenuPresenterHelper_Factory(MenuInteractor_Factory menuInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<DishAvailabilityInteractor> dishAvailabilityInteractorProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider,
      Provider<MenuUpdateInteractor> menuUpdateInteractorProvider,
      Provider<OneRublePromoRepository> oneRublePromoRepositoryProvider) {
    this.menuInteractorProvider = menuInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.dishAvailabilityInteractorProvider = dishAvailabilityInteractorProvider;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.increasedLoyaltyPointsInteractorProvider = increasedLoyaltyPointsInteractorProvider;
    this.menuUpdateInteractorProvider = menuUpdateInteractorProvider;
    this.oneRublePromoRepositoryProvider = oneRublePromoRepositoryProvider;
  }

  // Calls the eleven providers left to right, in the helper constructor's parameter order, with
  // one get() each. If any provider throws, the later ones are not called and no helper is
  // returned. When a dependency is added, this call, the fields and the constructor must change
  // together.
  @Override
  public MenuPresenterHelper get() {
    return new MenuPresenterHelper(menuInteractorProvider.get(), productInteractorProvider.get(), cartRepositoryProvider.get(), storesRepositoryProvider.get(), citiesRepositoryProvider.get(), dishAvailabilityInteractorProvider.get(), imageUrlBuilderProvider.get(), serviceDataRepositoryProvider.get(), increasedLoyaltyPointsInteractorProvider.get(), menuUpdateInteractorProvider.get(), oneRublePromoRepositoryProvider.get());
  }
}
