/*
 * Supplies NewPromoCountInteractor instances to Dagger from a single UserPromocodesRepository
 * provider and resolves it only when get() or provideInstance runs, so each call builds a new
 * interactor; newNewPromoCountInteractor takes a ready repository instead.
 */
package com.cymero.modules.user_promocodes.domain.interactors;

import com.cymero.modules.user_promocodes.domain.repositories.UserPromocodesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPromoCountInteractor_Factory implements Factory<NewPromoCountInteractor> {
  private final Provider<UserPromocodesRepository> userPromocodesRepositoryProvider;

  public NewPromoCountInteractor_Factory(
      Provider<UserPromocodesRepository> userPromocodesRepositoryProvider) {
    this.userPromocodesRepositoryProvider = userPromocodesRepositoryProvider;
  }

  @Override
  public NewPromoCountInteractor get() {
    return provideInstance(userPromocodesRepositoryProvider);
  }

  public static NewPromoCountInteractor provideInstance(
      Provider<UserPromocodesRepository> userPromocodesRepositoryProvider) {
    // The repository is taken from the provider at this moment, so the interactor holds whatever
    // instance the binding yields for this call, shared or fresh.
    return new NewPromoCountInteractor(userPromocodesRepositoryProvider.get());
  }

  public static NewPromoCountInteractor_Factory create(
      Provider<UserPromocodesRepository> userPromocodesRepositoryProvider) {
    return new NewPromoCountInteractor_Factory(userPromocodesRepositoryProvider);
  }

  public static NewPromoCountInteractor newNewPromoCountInteractor(
      UserPromocodesRepository userPromocodesRepository) {
    return new NewPromoCountInteractor(userPromocodesRepository);
  }
}
