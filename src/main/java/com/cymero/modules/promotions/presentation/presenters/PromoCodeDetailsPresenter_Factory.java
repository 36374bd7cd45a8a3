/*
 * Builds a PromoCodeDetailsPresenter on demand for Dagger. The constructor only stores three typed
 * providers, and each get() call pulls a context, an interactor and a mapper from them to create a
 * new presenter.
 */
package com.cymero.modules.promotions.presentation.presenters;

import android.content.Context;

import com.cymero.modules.promotions.data.mappers.PromoCodesMapper;
import com.cymero.modules.promotions.domain.interactors.PromoCodesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromoCodeDetailsPresenter_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<PromoCodesInteractor> promoCodesInteractorProvider;

  public final Provider<PromoCodesMapper> promoCodesMapperProvider;

  public PromoCodeDetailsPresenter_Factory(Provider<Context> contextProvider, Provider<PromoCodesInteractor> promoCodesInteractorProvider, Provider<PromoCodesMapper> promoCodesMapperProvider) {
    this.contextProvider = contextProvider;
    this.promoCodesInteractorProvider = promoCodesInteractorProvider;
    this.promoCodesMapperProvider = promoCodesMapperProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the providers are called in context, interactor,
    // mapper order. A null provider fails here with a NullPointerException, not in the
    // constructor.
    return new PromoCodeDetailsPresenter(contextProvider.get(), promoCodesInteractorProvider.get(), promoCodesMapperProvider.get());
  }
}
