/*
 * Dagger factory that builds OneRubleProductsPresenter from six providers held in public final
 * fields. Three of them arrive as the concrete interactor factories for screen info, adding cart
 * items and changing cart item counts. They are stored as plain Providers, because
 * dagger.internal.Factory extends javax.inject.Provider. Each get call resolves all six and
 * constructs a new presenter.
 */
package com.cymero.modules.one_ruble_promo.presentation.presenters;

import android.content.Context;

import com.cymero.modules.cart.domain.interactors.ChangeCartItemCountInteractor;
import com.cymero.modules.cart.domain.interactors.ChangeCartItemCountInteractor_Factory;
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor;
import com.cymero.modules.menu.domain.interactors.AddCartItemInteractor_Factory;
import com.cymero.modules.menu.domain.interactors.MenuUpdateInteractor;
import com.cymero.modules.one_ruble_promo.domain.interactors.OneRubleProductScreenInfoInteractor;
import com.cymero.modules.one_ruble_promo.domain.interactors.OneRubleProductScreenInfoInteractor_Factory;
import com.cymero.navigation.KfcRouter;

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
public final class OneRubleProductsPresenter_Factory implements Factory<OneRubleProductsPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<OneRubleProductScreenInfoInteractor> oneRubleProductScreenInfoInteractorProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<AddCartItemInteractor> addCartItemInteractorProvider;

  public final Provider<ChangeCartItemCountInteractor> changeCartItemCountInteractorProvider;

  public final Provider<MenuUpdateInteractor> menuUpdateInteractorProvider;

  // Taking concrete factory types here ties construction to those interactor factories. Since each
  // Factory is a Provider, the assignments below need no cast, and the fields keep the wider
  // Provider type.
  public OneRubleProductsPresenter_Factory(Provider<Context> contextProvider,
      OneRubleProductScreenInfoInteractor_Factory oneRubleProductScreenInfoInteractorProvider,
      Provider<KfcRouter> routerProvider,
      AddCartItemInteractor_Factory addCartItemInteractorProvider,
      ChangeCartItemCountInteractor_Factory changeCartItemCountInteractorProvider,
      Provider<MenuUpdateInteractor> menuUpdateInteractorProvider) {
    this.contextProvider = contextProvider;
    this.oneRubleProductScreenInfoInteractorProvider = oneRubleProductScreenInfoInteractorProvider;
    this.routerProvider = routerProvider;
    this.addCartItemInteractorProvider = addCartItemInteractorProvider;
    this.changeCartItemCountInteractorProvider = changeCartItemCountInteractorProvider;
    this.menuUpdateInteractorProvider = menuUpdateInteractorProvider;
  }

  @Override
  public OneRubleProductsPresenter get() {
    // Java evaluates these arguments left to right, in the presenter's constructor order: context,
    // screen info interactor, router, add-to-cart interactor, count-change interactor, menu update
    // interactor. Each call yields a new presenter; whether its dependencies are new depends on
    // each provider.
    return new OneRubleProductsPresenter(contextProvider.get(), oneRubleProductScreenInfoInteractorProvider.get(), routerProvider.get(), addCartItemInteractorProvider.get(), changeCartItemCountInteractorProvider.get(), menuUpdateInteractorProvider.get());
  }
}
