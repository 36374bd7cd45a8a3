/*
 * Supplies RecDialogChangeCartItemsInteractor instances from a CartRepository provider and a
 * MenuUpdateInteractor provider. The two providers are kept as given and are queried only inside
 * get().
 */
package com.cymero.modules.recommendations.domain.interactors;

import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecDialogChangeCartItemsInteractor_Factory implements Factory<RecDialogChangeCartItemsInteractor> {
  public final Provider<CartRepository> repositoryProvider;

  public final Provider<MenuUpdateInteractor> interactorProvider;

  public RecDialogChangeCartItemsInteractor_Factory(Provider<CartRepository> repositoryProvider,
      Provider<MenuUpdateInteractor> interactorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public final RecDialogChangeCartItemsInteractor get() {
    // The repository is resolved before the menu update interactor, matching the constructor's
    // parameter order. Each call builds a new interactor and fetches both dependencies again.
    return new RecDialogChangeCartItemsInteractor(repositoryProvider.get(), interactorProvider.get());
  }
}
