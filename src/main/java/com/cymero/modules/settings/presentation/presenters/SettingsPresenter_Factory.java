/*
 * Builds SettingsPresenter objects from four providers: an Android Context, the router, the logout
 * interactor and the subscription interactor. get delegates to provideInstance, which resolves
 * each provider once and calls the presenter constructor. newSettingsPresenter does the same with
 * values already in hand. The fields are final and set only in the constructor, so one factory can
 * be reused across requests without further setup.
 */
package com.cymero.modules.settings.presentation.presenters;

import android.content.Context;

import com.cymero.modules.authorization.domain.interactors.LogoutInteractor;
import com.cymero.modules.settings.domain.interactors.SubscriptionInteractor;
import com.cymero.navigation.KfcRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  // The Context comes through a provider like the other dependencies, so the binding supplied here
  // decides which Context the presenter receives.
  private final Provider<Context> contextProvider;

  private final Provider<KfcRouter> routerProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<SubscriptionInteractor> subscriptionInteractorProvider;

  public SettingsPresenter_Factory(Provider<Context> contextProvider,
      Provider<KfcRouter> routerProvider, Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.subscriptionInteractorProvider = subscriptionInteractorProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Each call creates a new presenter, so state held in one presenter is not seen by the next.
    return provideInstance(contextProvider, routerProvider, logoutInteractorProvider, subscriptionInteractorProvider);
  }

  public static SettingsPresenter provideInstance(Provider<Context> contextProvider,
      Provider<KfcRouter> routerProvider, Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider) {
    // Providers are queried in argument order, context first; a provider that throws stops
    // construction before the later providers are read.
    return new SettingsPresenter(contextProvider.get(), routerProvider.get(), logoutInteractorProvider.get(), subscriptionInteractorProvider.get());
  }

  public static SettingsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<KfcRouter> routerProvider, Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<SubscriptionInteractor> subscriptionInteractorProvider) {
    return new SettingsPresenter_Factory(contextProvider, routerProvider, logoutInteractorProvider, subscriptionInteractorProvider);
  }

  public static SettingsPresenter newSettingsPresenter(Context context, KfcRouter router,
      LogoutInteractor logoutInteractor, SubscriptionInteractor subscriptionInteractor) {
    return new SettingsPresenter(context, router, logoutInteractor, subscriptionInteractor);
  }
}
