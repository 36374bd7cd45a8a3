/*
 * Builds UnavailableDishesPresenter objects for Dagger, wiring in a Context, the
 * UnavailableDishesRepository, the CartRepository and an ImageUrlBuilder. Each dependency is held
 * as a provider in a final field set once by the constructor. get() resolves all four and passes
 * them, in declaration order, to a newly created presenter.
 */
package com.cymero.modules.cart.presentation.presenters;

import android.content.Context;

import com.cymero.domain.repositories.UnavailableDishesRepository;
import com.cymero.modules.cart.domain.repositories.CartRepository;
import com.cymero.utils.ui_helpers.ImageUrlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnavailableDishesPresenter_Factory implements Factory<UnavailableDishesPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<UnavailableDishesRepository> unavailableDishesRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public UnavailableDishesPresenter_Factory(Provider<Context> contextProvider,
      Provider<UnavailableDishesRepository> unavailableDishesRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    this.contextProvider = contextProvider;
    this.unavailableDishesRepositoryProvider = unavailableDishesRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
  }

  @Override
  public UnavailableDishesPresenter get() {
    // Nothing is cached in the factory. Every get() call queries all four providers again and
    // returns a different presenter object.
    return new UnavailableDishesPresenter(contextProvider.get(), unavailableDishesRepositoryProvider.get(), cartRepositoryProvider.get(), imageUrlBuilderProvider.get());
  }
}
