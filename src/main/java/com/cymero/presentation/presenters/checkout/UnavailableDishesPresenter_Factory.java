/*
 * Builds UnavailableDishesPresenter objects from a Context, an UnavailableDishesRepository and a
 * CheckoutRepository. Each dependency sits behind its own provider. get() forwards all three
 * providers to provideInstance, which resolves them in constructor order and creates the
 * presenter. create wraps providers into a factory, and newUnavailableDishesPresenter builds a
 * presenter from resolved values.
 */
package com.cymero.presentation.presenters.checkout;

import android.content.Context;

import com.cymero.domain.repositories.CheckoutRepository;
import com.cymero.domain.repositories.UnavailableDishesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnavailableDishesPresenter_Factory implements Factory<UnavailableDishesPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<UnavailableDishesRepository> unavailableDishesRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  /**
   * The constructor only keeps the providers, so building a factory does not touch either
   * repository.
   */
  public UnavailableDishesPresenter_Factory(Provider<Context> contextProvider,
      Provider<UnavailableDishesRepository> unavailableDishesRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.unavailableDishesRepositoryProvider = unavailableDishesRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public UnavailableDishesPresenter get() {
    return provideInstance(contextProvider, unavailableDishesRepositoryProvider, checkoutRepositoryProvider);
  }

  public static UnavailableDishesPresenter provideInstance(Provider<Context> contextProvider,
      Provider<UnavailableDishesRepository> unavailableDishesRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    // The providers are resolved in the order context, unavailable-dishes repository, checkout
    // repository, and each one is asked once per presenter. Both repositories have distinct types,
    // so swapping them would not compile.
    return new UnavailableDishesPresenter(contextProvider.get(), unavailableDishesRepositoryProvider.get(), checkoutRepositoryProvider.get());
  }

  public static UnavailableDishesPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<UnavailableDishesRepository> unavailableDishesRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new UnavailableDishesPresenter_Factory(contextProvider, unavailableDishesRepositoryProvider, checkoutRepositoryProvider);
  }

  /**
   * Use this when the three values are already in hand; no provider is consulted.
   */
  public static UnavailableDishesPresenter newUnavailableDishesPresenter(Context context,
      UnavailableDishesRepository unavailableDishesRepository,
      CheckoutRepository checkoutRepository) {
    return new UnavailableDishesPresenter(context, unavailableDishesRepository, checkoutRepository);
  }
}
