/*
 * Supplies a NotificationPermissionFragmentMvp with its router. The provider is kept from
 * construction and asked for a router on each injectMembers call.
 */
package com.cymero.ui.fragments;

import com.cymero.navigation.KfcRouter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Dagger members injector for NotificationPermissionFragmentMvp: sets its router.
 */
@QualifierMetadata
@DaggerGenerated
public final class NotificationPermissionFragmentMvp_MembersInjector implements MembersInjector<NotificationPermissionFragmentMvp> {
  private final Provider<KfcRouter> routerProvider;

  public NotificationPermissionFragmentMvp_MembersInjector(Provider<KfcRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NotificationPermissionFragmentMvp> create(Provider<KfcRouter> routerProvider) {
    return new NotificationPermissionFragmentMvp_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(NotificationPermissionFragmentMvp instance) {
    // Each call fetches a router again, so injecting the fragment a second time may store a
    // different router instance if the binding is unscoped.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(NotificationPermissionFragmentMvp instance, KfcRouter router) {
    // This is a plain field write: null is stored as given, and the fragment's router field has to
    // stay reachable from this package.
    instance.router = router;
  }
}
