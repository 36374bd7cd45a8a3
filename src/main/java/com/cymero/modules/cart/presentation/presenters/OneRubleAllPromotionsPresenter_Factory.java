/*
 * Builds OneRubleAllPromotionsPresenter objects for Dagger from four providers: an Android
 * Context, Resources, the KfcRouter and the OneRublePromoInteractor. The constructor only stores
 * them. Each get() reads one value from every provider and passes them to a newly created
 * presenter.
 */
package com.cymero.modules.cart.presentation.presenters;

import android.content.Context;
import android.content.res.Resources;

import com.cymero.modules.promotions.domain.interactors.OneRublePromoInteractor;
import com.cymero.navigation.KfcRouter;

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
public final class OneRubleAllPromotionsPresenter_Factory implements Factory<OneRubleAllPromotionsPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<OneRublePromoInteractor> oneRublePromoInteractorProvider;

  public OneRubleAllPromotionsPresenter_Factory(Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider, Provider<KfcRouter> routerProvider,
      Provider<OneRublePromoInteractor> oneRublePromoInteractorProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
    this.oneRublePromoInteractorProvider = oneRublePromoInteractorProvider;
  }

  @Override
  public OneRubleAllPromotionsPresenter get() {
    // Values are fetched at call time, left to right, so each presenter gets whatever each
    // provider yields at that moment rather than values captured when the factory was created.
    return new OneRubleAllPromotionsPresenter(contextProvider.get(), resourcesProvider.get(), routerProvider.get(), oneRublePromoInteractorProvider.get());
  }
}
