/*
 * Supplies BottomNavigationController objects built from a CheckoutRepository provider. The
 * provider is stored untouched until get() or provideInstance asks it for a repository, so every
 * get() call constructs a new controller. newBottomNavigationController takes a repository
 * directly. NativeModuleActivityPresenter_Factory in this document accepts a provider of these
 * controllers as its second dependency.
 */
package com.cymero.navigation.bottom_navigation;

import com.cymero.modules.checkout.domain.repositories.CheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavigationController_Factory implements Factory<BottomNavigationController> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public BottomNavigationController_Factory(
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  @Override
  public BottomNavigationController get() {
    return provideInstance(checkoutRepositoryProvider);
  }

  public static BottomNavigationController provideInstance(
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new BottomNavigationController(checkoutRepositoryProvider.get());
  }

  public static BottomNavigationController_Factory create(
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new BottomNavigationController_Factory(checkoutRepositoryProvider);
  }

  public static BottomNavigationController newBottomNavigationController(
      CheckoutRepository checkoutRepository) {
    return new BottomNavigationController(checkoutRepository);
  }
}
