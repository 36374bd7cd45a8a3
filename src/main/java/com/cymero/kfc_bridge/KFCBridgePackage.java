/*
 * Registers the native bridge modules and one view manager with React Native. Its public fields
 * are filled by Dagger member injection, which initInjector starts on the first call to
 * createNativeModules or createViewManagers. Both methods return the injected instances, so
 * injection has to finish before any list is built.
 */
package com.cymero.kfc_bridge;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.cymero.di.Injector;
import com.cymero.kfc_bridge.cart.KFCCartModule;
import com.cymero.kfc_bridge.global.KFCGlobalManager;
import com.cymero.kfc_bridge.push.KFCPushNotificationModule;
import com.cymero.modules.authorization.kfc_bridge.KFCAuthModule;
import com.cymero.modules.menu.kfc_bridge.KFCMenuModule;
import com.cymero.modules.galvenor.kfc_bridge.KFCGalvenorModule;
import com.cymero.modules.payment.kfc_bridge.KFCPaymentModule;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class KFCBridgePackage implements ReactPackage {

    /**
     * Fields are public because KFCBridgePackage_MembersInjector assigns them directly rather than
     * through setters.
     */
    @Inject
    public KFCGlobalManager kfcGlobalManager;
    @Inject
    public KFCNavigationModule kfcNavigationModule;
    @Inject
    public KFCCartModule kfcCartModule;
    @Inject
    public KFCBottomTabBarCartModule kfcBottomTabBarCartModule;
    @Inject
    public KFCCityModule kfcCityModule;
    @Inject
    public KFCRestaurantModule kfcRestaurantModule;
    @Inject
    public KFCPushNotificationModule kfcPushNotificationModule;
    @Inject
    public KFCGalvenorModule kfcGalvenorModule;
    @Inject
    public KFCAppsFlyerModule kfcAppsFlyerModule;
    @Inject
    public KFCMenuModule kfcMenuModule;
    @Inject
    public KFCPaymentModule kfcPaymentModule;
    @Inject
    public KFCAuthModule kfcAuthModule;

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Must run before the list is built, or the list would hold the fields' default null
        // values.
        initInjector(reactContext);

        // Eleven modules are returned; kfcGlobalManager is left out here because it is handed to
        // React Native as a view manager below.
        return Arrays.asList(
                kfcBottomTabBarCartModule,
                kfcNavigationModule,
                kfcCityModule,
                kfcCartModule,
                kfcRestaurantModule,
                kfcPushNotificationModule,
                kfcPaymentModule,
                kfcAuthModule,
                kfcGalvenorModule,
                kfcAppsFlyerModule,
                kfcMenuModule
        );
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        initInjector(reactContext);

        // The explicit <ViewManager> type argument makes asList build a List<ViewManager> and not
        // a list of the concrete manager type.
        return Arrays.<ViewManager>asList(
                kfcGlobalManager
        );
    }

    private void initInjector(ReactApplicationContext reactContext) {
        // Creating the component and injecting run only while no react component exists, so the
        // second of the two create* calls reuses the fields filled by the first.
        if (Injector.INSTANCE.getReactAppComponent() == null) {
            Injector.INSTANCE.plusReactAppComponent(reactContext);
            Injector.INSTANCE.getReactAppComponent().inject(this);
        }
    }
}
