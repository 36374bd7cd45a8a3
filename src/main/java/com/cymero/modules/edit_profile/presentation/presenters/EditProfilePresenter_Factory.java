/*
 * Assembles an EditProfilePresenter from seven dependencies for Dagger. The constructor keeps one
 * provider per dependency, taking the interactor slot as an EditProfileInteractor_Factory, which
 * fits the provider field because a Dagger Factory is itself a Provider. Each get() call on this
 * factory resolves all seven providers and constructs a new presenter.
 */
package com.cymero.modules.edit_profile.presentation.presenters;

import android.content.Context;

import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.AuthLogOutRouterInteractor;
import com.cymero.modules.edit_profile.domain.interactors.EditProfileInteractor;
import com.cymero.modules.edit_profile.domain.interactors.EditProfileInteractor_Factory;
import com.cymero.modules.edit_profile.domain.store.EditProfileStore;
import com.cymero.navigation.KfcRouter;
import com.cymero.utils.OpenAppHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditProfilePresenter_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<EditProfileStore> storeProvider;

  public final Provider<KfcRouter> routerProvider;

  /**
   * Each read through this field creates a new EditProfileInteractor, whose store comes from that
   * factory's own store provider rather than from storeProvider here.
   */
  public final Provider<EditProfileInteractor> interactorProvider;

  public final Provider<AuthLogOutRouterInteractor> logOutInteractorProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  public final Provider<OpenAppHelper> openAppHelperProvider;

  public EditProfilePresenter_Factory(Provider contextProvider,
      Provider storeProvider, Provider routerProvider,
      EditProfileInteractor_Factory interactorProvider,
      Provider logOutInteractorProvider,
      Provider analyticsServiceProvider,
      Provider openAppHelperProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
    this.logOutInteractorProvider = logOutInteractorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.openAppHelperProvider = openAppHelperProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the presenter constructor order: context, store, router, interactor,
    // log-out interactor, analytics, app-opening helper.
    return new EditProfilePresenter(contextProvider.get(), storeProvider.get(), routerProvider.get(), interactorProvider.get(), logOutInteractorProvider.get(), analyticsServiceProvider.get(), openAppHelperProvider.get());
  }
}
