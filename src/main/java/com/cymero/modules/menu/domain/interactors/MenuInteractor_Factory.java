/*
 * Dagger factory for MenuInteractor with a single dependency. It keeps the MenuRepository provider
 * and, on each get(), resolves it and wraps the result in a new MenuInteractor.
 */
package com.cymero.modules.menu.domain.interactors;

import com.cymero.modules.menu.domain.repositories.MenuRepository;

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
public final class MenuInteractor_Factory implements Factory<MenuInteractor> {
  public final Provider<MenuRepository> menuRepositoryProvider;

  public MenuInteractor_Factory(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public MenuInteractor get() {
    // The repository is resolved per call, so the provider, not this factory, decides whether
    // interactors share one repository.
    return new MenuInteractor(menuRepositoryProvider.get());
  }
}
