/*
 * Dagger factory for MenuUpdateInteractor, drawing on eight sources: the menu update data
 * provider, the menu refresher, the menu repository, the menu update error processor, the config
 * and service-data repositories, and the progress and one-ruble promotion interactors. The
 * constructor stores the providers untouched. get() resolves them in that same order and passes
 * the results positionally to the interactor, producing a new instance per call.
 */
package com.cymero.modules.menu.domain.interactors;

import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.modules.config.domain.repositories.ConfigRepository;
import com.cymero.modules.menu.domain.errors.MenuUpdateErrorProcessor;
import com.cymero.modules.menu.domain.models.menu_update.MenuRefresher;
import com.cymero.modules.menu.domain.repositories.MenuRepository;
import com.cymero.modules.menu.domain.repositories.MenuUpdateDataProvider;
import com.cymero.modules.promotions.domain.interactors.OneRublePromoInteractor;
import com.cymero.modules.promotions.domain.interactors.ProgressPromoInteractor;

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
    "rawtypes"
})
public final class MenuUpdateInteractor_Factory implements Factory<MenuUpdateInteractor> {
  // This field lacks the Provider suffix the other fields use, but it is still a Provider, and
  // get() calls get() on it to obtain the MenuUpdateDataProvider.
  public final Provider<MenuUpdateDataProvider> menuUpdateDataProvider;

  public final Provider<MenuRefresher> menuRefresherProvider;

  public final Provider<MenuRepository> menuRepositoryProvider;

  public final Provider<MenuUpdateErrorProcessor> menuUpdateErrorProcessorProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  public final Provider<ProgressPromoInteractor> progressPromoInteractorProvider;

  public final Provider<OneRublePromoInteractor> oneRublePromoInteractorProvider;

  // All eight parameters are typed providers, so a mismatched dependency is rejected at compile
  // time, and every lookup is deferred to get().
  public MenuUpdateInteractor_Factory(
      Provider<MenuUpdateDataProvider> menuUpdateDataProvider,
      Provider<MenuRefresher> menuRefresherProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MenuUpdateErrorProcessor> menuUpdateErrorProcessorProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServiceDataRepository> serviceDataRepositoryProvider,
      Provider<ProgressPromoInteractor> progressPromoInteractorProvider,
      Provider<OneRublePromoInteractor> oneRublePromoInteractorProvider) {
    this.menuUpdateDataProvider = menuUpdateDataProvider;
    this.menuRefresherProvider = menuRefresherProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.menuUpdateErrorProcessorProvider = menuUpdateErrorProcessorProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.serviceDataRepositoryProvider = serviceDataRepositoryProvider;
    this.progressPromoInteractorProvider = progressPromoInteractorProvider;
    this.oneRublePromoInteractorProvider = oneRublePromoInteractorProvider;
  }

  @Override
  public MenuUpdateInteractor get() {
    // All eight dependencies are resolved in argument order before the constructor runs. An
    // exception from any provider stops construction and leaves the later ones unresolved.
    return new MenuUpdateInteractor(menuUpdateDataProvider.get(), menuRefresherProvider.get(), menuRepositoryProvider.get(), menuUpdateErrorProcessorProvider.get(), configRepositoryProvider.get(), serviceDataRepositoryProvider.get(), progressPromoInteractorProvider.get(), oneRublePromoInteractorProvider.get());
  }
}
