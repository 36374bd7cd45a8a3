/*
 * Fills the eight injectable fields of a NativeModuleActivity: view-model factory, Google Pay
 * service, analytics, deeplink manager, navigator holder, router, bottom tab controller and bottom
 * navigation listener. The constructor or create captures the providers once. injectMembers then
 * resolves each provider and hands the value to the matching static setter. Each static setter can
 * also be called on its own to set a single field of any activity instance.
 */
package com.cymero.ui.activities;

import com.cymero.di.factories.NativeModuleViewModelFactory;
import com.cymero.kfc_analytics_module.service.AnalyticsService;
import com.cymero.modules.payment.utils.platform_pay.GooglePayService;
import com.cymero.navigation.BottomTabSelectController;
import com.cymero.navigation.DeeplinkManager;
import com.cymero.navigation.KfcRouter;
import com.cymero.navigation.bottom_navigation.BottomNavigationListener;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger members injector for NativeModuleActivity: one provider for each injected field.
 */
@QualifierMetadata
@DaggerGenerated
public final class NativeModuleActivity_MembersInjector implements MembersInjector<NativeModuleActivity> {
  /**
   * All eight providers are final and set only in the constructor, so the dependency sources of an
   * injector never change after it is built.
   */
  private final Provider<NativeModuleViewModelFactory.Factory> nativeModuleViewModelFactoryProvider;
  private final Provider<GooglePayService> googlePayServiceProvider;
  private final Provider<AnalyticsService> analyticsServiceProvider;
  private final Provider<DeeplinkManager> deeplinkManagerProvider;
  private final Provider<NavigatorHolder> navigatorHolderProvider;
  private final Provider<KfcRouter> routerProvider;
  private final Provider<BottomTabSelectController> bottomNavigationControllerProvider;
  private final Provider<BottomNavigationListener> bottomNavigationListenerProvider;

  /**
   * Each argument goes to the field with the same name. Every provider has a different type
   * argument, so passing them in the wrong order fails to compile.
   */
  public NativeModuleActivity_MembersInjector(
      Provider<NativeModuleViewModelFactory.Factory> nativeModuleViewModelFactoryProvider,
      Provider<GooglePayService> googlePayServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DeeplinkManager> deeplinkManagerProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<KfcRouter> routerProvider,
      Provider<BottomTabSelectController> bottomNavigationControllerProvider,
      Provider<BottomNavigationListener> bottomNavigationListenerProvider) {
    this.nativeModuleViewModelFactoryProvider = nativeModuleViewModelFactoryProvider;
    this.googlePayServiceProvider = googlePayServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.deeplinkManagerProvider = deeplinkManagerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.bottomNavigationControllerProvider = bottomNavigationControllerProvider;
    this.bottomNavigationListenerProvider = bottomNavigationListenerProvider;
  }

  /**
   * A static entry point that only forwards its arguments to the constructor in the same order.
   */
  public static MembersInjector<NativeModuleActivity> create(
      Provider<NativeModuleViewModelFactory.Factory> nativeModuleViewModelFactoryProvider,
      Provider<GooglePayService> googlePayServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DeeplinkManager> deeplinkManagerProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<KfcRouter> routerProvider,
      Provider<BottomTabSelectController> bottomNavigationControllerProvider,
      Provider<BottomNavigationListener> bottomNavigationListenerProvider) {
    return new NativeModuleActivity_MembersInjector(nativeModuleViewModelFactoryProvider, googlePayServiceProvider, analyticsServiceProvider, deeplinkManagerProvider, navigatorHolderProvider, routerProvider, bottomNavigationControllerProvider, bottomNavigationListenerProvider);
  }

  @Override
  public void injectMembers(NativeModuleActivity instance) {
    // Fields are set in declaration order, each one right after its provider is resolved. If a
    // provider throws, the fields before it are already set and the fields after it keep their
    // earlier values.
    injectNativeModuleViewModelFactory(instance, nativeModuleViewModelFactoryProvider.get());
    injectGooglePayService(instance, googlePayServiceProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectDeeplinkManager(instance, deeplinkManagerProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectBottomNavigationController(instance, bottomNavigationControllerProvider.get());
    // Every call resolves all eight providers again, so a second injection can replace fields with
    // new instances wherever the bindings are unscoped.
    injectBottomNavigationListener(instance, bottomNavigationListenerProvider.get());
  }

  /**
   * These setters are plain field writes with no null checks. They compile only while the
   * activity's fields stay accessible from com.cymero.ui.activities.
   */
  public static void injectNativeModuleViewModelFactory(NativeModuleActivity instance, NativeModuleViewModelFactory.Factory nativeModuleViewModelFactory) {
    instance.nativeModuleViewModelFactory = nativeModuleViewModelFactory;
  }

  public static void injectGooglePayService(NativeModuleActivity instance, GooglePayService googlePayService) {
    instance.googlePayService = googlePayService;
  }

  public static void injectAnalyticsService(NativeModuleActivity instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectDeeplinkManager(NativeModuleActivity instance, DeeplinkManager deeplinkManager) {
    instance.deeplinkManager = deeplinkManager;
  }

  public static void injectNavigatorHolder(NativeModuleActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectRouter(NativeModuleActivity instance, KfcRouter router) {
    instance.router = router;
  }

  public static void injectBottomNavigationController(NativeModuleActivity instance, BottomTabSelectController bottomNavigationController) {
    instance.bottomNavigationController = bottomNavigationController;
  }

  public static void injectBottomNavigationListener(NativeModuleActivity instance, BottomNavigationListener bottomNavigationListener) {
    // The listener is the last field written, so it is set only after all seven earlier providers
    // have succeeded.
    instance.bottomNavigationListener = bottomNavigationListener;
  }
}
