/*
 * Fills the twelve public fields of a KFCBridgePackage for Dagger. The constructor and create()
 * keep one Provider per field; injectMembers calls get() on each provider and passes the result to
 * a matching static inject method, which writes the field directly. The static inject methods can
 * also be called alone to set a single field. Nothing is resolved until injectMembers runs.
 */
package com.cymero.kfc_bridge;

import com.cymero.kfc_bridge.cart.KFCCartModule;
import com.cymero.kfc_bridge.global.KFCGlobalManager;
import com.cymero.kfc_bridge.push.KFCPushNotificationModule;
import com.cymero.modules.authorization.kfc_bridge.KFCAuthModule;
import com.cymero.modules.menu.kfc_bridge.KFCMenuModule;
import com.cymero.modules.galvenor.kfc_bridge.KFCGalvenorModule;
import com.cymero.modules.payment.kfc_bridge.KFCPaymentModule;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state apart from the providers, so one injector can fill any number of KFCBridgePackage
 * instances.
 */
public final class KFCBridgePackage_MembersInjector implements MembersInjector<KFCBridgePackage> {
  /**
   * Each provider is asked for a value again on every injectMembers call; the same object is
   * shared only if the provider returns one.
   */
  private final Provider<KFCGlobalManager> kfcGlobalManagerProvider;

  private final Provider<KFCNavigationModule> kfcNavigationModuleProvider;

  private final Provider<KFCCartModule> kfcCartModuleProvider;

  private final Provider<KFCBottomTabBarCartModule> kfcBottomTabBarCartModuleProvider;

  private final Provider<KFCCityModule> kfcCityModuleProvider;

  private final Provider<KFCRestaurantModule> kfcRestaurantModuleProvider;

  private final Provider<KFCPushNotificationModule> kfcPushNotificationModuleProvider;

  private final Provider<KFCGalvenorModule> kfcGalvenorModuleProvider;

  private final Provider<KFCAppsFlyerModule> kfcAppsFlyerModuleProvider;

  private final Provider<KFCMenuModule> kfcMenuModuleProvider;

  private final Provider<KFCPaymentModule> kfcPaymentModuleProvider;

  private final Provider<KFCAuthModule> kfcAuthModuleProvider;

  /**
   * Stores the twelve providers in the same order as the fields, without calling get() on any of
   * them.
   */
  public KFCBridgePackage_MembersInjector(Provider<KFCGlobalManager> kfcGlobalManagerProvider,
      Provider<KFCNavigationModule> kfcNavigationModuleProvider,
      Provider<KFCCartModule> kfcCartModuleProvider,
      Provider<KFCBottomTabBarCartModule> kfcBottomTabBarCartModuleProvider,
      Provider<KFCCityModule> kfcCityModuleProvider,
      Provider<KFCRestaurantModule> kfcRestaurantModuleProvider,
      Provider<KFCPushNotificationModule> kfcPushNotificationModuleProvider,
      Provider<KFCGalvenorModule> kfcGalvenorModuleProvider,
      Provider<KFCAppsFlyerModule> kfcAppsFlyerModuleProvider,
      Provider<KFCMenuModule> kfcMenuModuleProvider,
      Provider<KFCPaymentModule> kfcPaymentModuleProvider,
      Provider<KFCAuthModule> kfcAuthModuleProvider) {
    this.kfcGlobalManagerProvider = kfcGlobalManagerProvider;
    this.kfcNavigationModuleProvider = kfcNavigationModuleProvider;
    this.kfcCartModuleProvider = kfcCartModuleProvider;
    this.kfcBottomTabBarCartModuleProvider = kfcBottomTabBarCartModuleProvider;
    this.kfcCityModuleProvider = kfcCityModuleProvider;
    this.kfcRestaurantModuleProvider = kfcRestaurantModuleProvider;
    this.kfcPushNotificationModuleProvider = kfcPushNotificationModuleProvider;
    this.kfcGalvenorModuleProvider = kfcGalvenorModuleProvider;
    this.kfcAppsFlyerModuleProvider = kfcAppsFlyerModuleProvider;
    this.kfcMenuModuleProvider = kfcMenuModuleProvider;
    this.kfcPaymentModuleProvider = kfcPaymentModuleProvider;
    this.kfcAuthModuleProvider = kfcAuthModuleProvider;
  }

  /**
   * A static shortcut for the constructor that returns the MembersInjector interface type.
   */
  public static MembersInjector<KFCBridgePackage> create(
      Provider<KFCGlobalManager> kfcGlobalManagerProvider,
      Provider<KFCNavigationModule> kfcNavigationModuleProvider,
      Provider<KFCCartModule> kfcCartModuleProvider,
      Provider<KFCBottomTabBarCartModule> kfcBottomTabBarCartModuleProvider,
      Provider<KFCCityModule> kfcCityModuleProvider,
      Provider<KFCRestaurantModule> kfcRestaurantModuleProvider,
      Provider<KFCPushNotificationModule> kfcPushNotificationModuleProvider,
      Provider<KFCGalvenorModule> kfcGalvenorModuleProvider,
      Provider<KFCAppsFlyerModule> kfcAppsFlyerModuleProvider,
      Provider<KFCMenuModule> kfcMenuModuleProvider,
      Provider<KFCPaymentModule> kfcPaymentModuleProvider,
      Provider<KFCAuthModule> kfcAuthModuleProvider) {
    return new KFCBridgePackage_MembersInjector(kfcGlobalManagerProvider, kfcNavigationModuleProvider, kfcCartModuleProvider, kfcBottomTabBarCartModuleProvider, kfcCityModuleProvider, kfcRestaurantModuleProvider, kfcPushNotificationModuleProvider, kfcGalvenorModuleProvider, kfcAppsFlyerModuleProvider, kfcMenuModuleProvider, kfcPaymentModuleProvider, kfcAuthModuleProvider);
  }

  @Override
  public void injectMembers(KFCBridgePackage instance) {
    // Fields are filled in declaration order; if one provider throws partway through, the fields
    // set before it keep their new values and the rest stay as they were.
    injectKfcGlobalManager(instance, kfcGlobalManagerProvider.get());
    injectKfcNavigationModule(instance, kfcNavigationModuleProvider.get());
    injectKfcCartModule(instance, kfcCartModuleProvider.get());
    // The bottom tab bar cart module is resolved here, which constructs it with its router and
    // storage dependencies if the provider does not reuse one.
    injectKfcBottomTabBarCartModule(instance, kfcBottomTabBarCartModuleProvider.get());
    injectKfcCityModule(instance, kfcCityModuleProvider.get());
    injectKfcRestaurantModule(instance, kfcRestaurantModuleProvider.get());
    injectKfcPushNotificationModule(instance, kfcPushNotificationModuleProvider.get());
    injectKfcGalvenorModule(instance, kfcGalvenorModuleProvider.get());
    injectKfcAppsFlyerModule(instance, kfcAppsFlyerModuleProvider.get());
    injectKfcMenuModule(instance, kfcMenuModuleProvider.get());
    injectKfcPaymentModule(instance, kfcPaymentModuleProvider.get());
    // After this last assignment every field that KFCBridgePackage reads in createNativeModules
    // and createViewManagers is set.
    injectKfcAuthModule(instance, kfcAuthModuleProvider.get());
  }

  /**
   * Each static inject method is one plain field write with no check, so passing null stores null.
   */
  public static void injectKfcGlobalManager(KFCBridgePackage instance,
      KFCGlobalManager kfcGlobalManager) {
    instance.kfcGlobalManager = kfcGlobalManager;
  }

  public static void injectKfcNavigationModule(KFCBridgePackage instance,
      KFCNavigationModule kfcNavigationModule) {
    instance.kfcNavigationModule = kfcNavigationModule;
  }

  /**
   * Same pattern for the cart module: a direct write to the public field.
   */
  public static void injectKfcCartModule(KFCBridgePackage instance, KFCCartModule kfcCartModule) {
    instance.kfcCartModule = kfcCartModule;
  }

  public static void injectKfcBottomTabBarCartModule(KFCBridgePackage instance,
      KFCBottomTabBarCartModule kfcBottomTabBarCartModule) {
    instance.kfcBottomTabBarCartModule = kfcBottomTabBarCartModule;
  }

  public static void injectKfcCityModule(KFCBridgePackage instance, KFCCityModule kfcCityModule) {
    instance.kfcCityModule = kfcCityModule;
  }

  /**
   * Restaurant module field write, also usable on its own to replace only this dependency.
   */
  public static void injectKfcRestaurantModule(KFCBridgePackage instance,
      KFCRestaurantModule kfcRestaurantModule) {
    instance.kfcRestaurantModule = kfcRestaurantModule;
  }

  public static void injectKfcPushNotificationModule(KFCBridgePackage instance,
      KFCPushNotificationModule kfcPushNotificationModule) {
    instance.kfcPushNotificationModule = kfcPushNotificationModule;
  }

  public static void injectKfcGalvenorModule(KFCBridgePackage instance,
      KFCGalvenorModule kfcGalvenorModule) {
    instance.kfcGalvenorModule = kfcGalvenorModule;
  }

  /**
   * Same direct assignment, for the AppsFlyer module field.
   */
  public static void injectKfcAppsFlyerModule(KFCBridgePackage instance,
      KFCAppsFlyerModule kfcAppsFlyerModule) {
    instance.kfcAppsFlyerModule = kfcAppsFlyerModule;
  }

  public static void injectKfcMenuModule(KFCBridgePackage instance, KFCMenuModule kfcMenuModule) {
    instance.kfcMenuModule = kfcMenuModule;
  }

  public static void injectKfcPaymentModule(KFCBridgePackage instance,
      KFCPaymentModule kfcPaymentModule) {
    instance.kfcPaymentModule = kfcPaymentModule;
  }

  /**
   * Last of the twelve setters; its order here does not matter, only the order of calls in
   * injectMembers does.
   */
  public static void injectKfcAuthModule(KFCBridgePackage instance, KFCAuthModule kfcAuthModule) {
    instance.kfcAuthModule = kfcAuthModule;
  }
}
