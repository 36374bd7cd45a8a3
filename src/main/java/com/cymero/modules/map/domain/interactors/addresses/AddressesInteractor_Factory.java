/*
 * Assembles an AddressesInteractor from seven providers: the delivery, cities, cart and menu
 * repositories, plus the time selection, menu update and increased loyalty points interactors.
 * Each get() call resolves all seven providers afresh, in argument order, and returns a new
 * interactor. Whether those dependencies are shared between interactors therefore depends on what
 * the providers return, not on this factory.
 */
package com.cymero.modules.map.domain.interactors.addresses;

import com.cymero.modules.cart.domain.interactors.time_select.TimeSelectInteractor;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.cart.domain.repositories.DeliveryRepository;
import com.cymero.modules.map.domain.repositories.CitiesRepository;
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
public final class AddressesInteractor_Factory implements Factory {
  public final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public final Provider<CitiesRepository> citiesRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<MenuRepository> menuRepositoryProvider;

  public final Provider<TimeSelectInteractor> timeSelectInteractorProvider;

  public final Provider<MenuUpdateInteractor> menuUpdateInteractorProvider;

  public final Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider;

  // The providers are stored unresolved, so building the factory does no work and does not need
  // the dependencies to exist yet; a provider that cannot resolve fails only when get() runs.
  public AddressesInteractor_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<TimeSelectInteractor> timeSelectInteractorProvider,
      Provider<MenuUpdateInteractor> menuUpdateInteractorProvider,
      Provider<IncreasedLoyaltyPointsInteractor> increasedLoyaltyPointsInteractorProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.timeSelectInteractorProvider = timeSelectInteractorProvider;
    this.menuUpdateInteractorProvider = menuUpdateInteractorProvider;
    this.increasedLoyaltyPointsInteractorProvider = increasedLoyaltyPointsInteractorProvider;
  }

  @Override
  public final Object get() {
    // The argument order must follow the AddressesInteractor constructor's parameter order. Every
    // field is typed and the seven types differ, so a swap is rejected at compile time rather than
    // showing up at runtime.
    return new AddressesInteractor(deliveryRepositoryProvider.get(), citiesRepositoryProvider.get(), cartRepositoryProvider.get(), menuRepositoryProvider.get(), timeSelectInteractorProvider.get(), menuUpdateInteractorProvider.get(), increasedLoyaltyPointsInteractorProvider.get());
  }
}
