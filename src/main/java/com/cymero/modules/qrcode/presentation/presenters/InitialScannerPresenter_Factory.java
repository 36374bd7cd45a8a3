/*
 * Creates an InitialScannerPresenter for Dagger from seven dependencies: a context, the router,
 * the auth token router manager, the kiosk repository, a CameraPermissionFirstRequestSharedPref,
 * the login router interactor and analytics. The constructor stores the providers, and get()
 * resolves all seven in order for each new presenter.
 */
package com.cymero.modules.qrcode.presentation.presenters;

import android.content.Context;

import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.auth.domain.AuthLogInRouterInteractor;
import com.cymero.modules.auth.domain.AuthTokenRouterManager;
import com.cymero.modules.permission_denied_dialog.data.shared_pref.CameraPermissionFirstRequestSharedPref;
import com.cymero.modules.permission_denied_dialog.data.shared_pref.CameraPermissionFirstRequestSharedPref_Factory;
import com.cymero.modules.qrcode.domain.repositories.KioskRepository;
import com.cymero.navigation.KfcRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InitialScannerPresenter_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<KfcRouter> routerProvider;

  public final Provider<AuthTokenRouterManager> authTokenRouterManagerProvider;

  public final Provider<KioskRepository> kioskRepositoryProvider;

  public final Provider<CameraPermissionFirstRequestSharedPref> cameraPermissionFirstRequestSharedPrefProvider;

  public final Provider<AuthLogInRouterInteractor> authLogInRouterInteractorProvider;

  public final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Only the shared-preference input is typed as its own factory class. The other six are raw
   * Provider, so a wrongly typed provider compiles here and fails with a ClassCastException in
   * get().
   */
  public InitialScannerPresenter_Factory(Provider contextProvider, Provider routerProvider, Provider authTokenRouterManagerProvider, Provider kioskRepositoryProvider, CameraPermissionFirstRequestSharedPref_Factory cameraPermissionFirstRequestSharedPrefProvider, Provider authLogInRouterInteractorProvider, Provider analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.authTokenRouterManagerProvider = authTokenRouterManagerProvider;
    this.kioskRepositoryProvider = kioskRepositoryProvider;
    // The concrete factory is kept in a Provider field, so get() calls that factory's get() to
    // obtain the value.
    this.cameraPermissionFirstRequestSharedPrefProvider = cameraPermissionFirstRequestSharedPrefProvider;
    this.authLogInRouterInteractorProvider = authLogInRouterInteractorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public final Object get() {
    // A null provider in any slot fails here with a NullPointerException, after the providers
    // before it in the list have already run.
    return new InitialScannerPresenter(contextProvider.get(), routerProvider.get(), authTokenRouterManagerProvider.get(), kioskRepositoryProvider.get(), cameraPermissionFirstRequestSharedPrefProvider.get(), authLogInRouterInteractorProvider.get(), analyticsServiceProvider.get());
  }
}
