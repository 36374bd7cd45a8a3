/*
 * Creates UnavailableDishesPresenter objects for the Dagger graph from three providers: an Android
 * Context, an unavailable dishes repository and the checkout repository. create stores the
 * providers, get sends them to provideInstance, and provideInstance resolves each one once to call
 * the constructor. newUnavailableDishesPresenter takes the three values directly. No presenter is
 * kept between calls.
 */
package com.cymero.modules.checkout.presentation.presenters;

import android.content.Context;

import com.cymero.domain.repositories.UnavailableDishesRepository;
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnavailableDishesPresenter_Factory implements Factory<UnavailableDishesPresenter> {
  /**
   * Only the providers are stored, so building this factory resolves neither the Context nor the
   * repositories.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UnavailableDishesRepository> unavailableDishesRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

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
    // The arguments follow the constructor order of Context, unavailable dishes repository, then
    // checkout repository.
    return new UnavailableDishesPresenter(contextProvider.get(), unavailableDishesRepositoryProvider.get(), checkoutRepositoryProvider.get());
  }

  public static UnavailableDishesPresenter_Factory create(Provider<Context> contextProvider,
      Provider<UnavailableDishesRepository> unavailableDishesRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new UnavailableDishesPresenter_Factory(contextProvider, unavailableDishesRepositoryProvider, checkoutRepositoryProvider);
  }

  public static UnavailableDishesPresenter newUnavailableDishesPresenter(Context context,
      UnavailableDishesRepository unavailableDishesRepository,
      CheckoutRepository checkoutRepository) {
    return new UnavailableDishesPresenter(context, unavailableDishesRepository, checkoutRepository);
  }
}
