package com.cymero.kfc_bridge;

import android.os.Build;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs;
import com.cymero.data.shared_prefs.tokens.SecureTokenStorage;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.domain.repositories.UserRepository;
import com.cymero.modules.map.presentation.ui.fragments.MapFragmentMvp;
import com.cymero.navigation.KfcRouter;
import com.cymero.navigation.Screens;
import com.cymero.utils.SystemHelper;
import com.cymero.utils.network.NetworkHelper;
import com.cymero.utils.performance.CartModulePerformanceHelper;

/**
 * Класс-мост для навигации и хранения общих данных
 */
public class KFCBottomTabBarCartModule extends ReactContextBaseJavaModule {

    public static final String REACT_CLASS_NAME = "KFCBottomTabBarCartModule";

    private static ReactApplicationContext reactContext;
    private final ServiceDataRepository serviceDataRepository;
    private final KfcRouter router;

    private final UserRepository userRepository;
    private final SecureTokenStorage secureTokenStorage;
    private final ServiceDataSharedPrefs serviceDataSharedPrefs;

    public KFCBottomTabBarCartModule(ReactApplicationContext reactContext, ServiceDataRepository serviceDataRepository, UserRepository userRepository, SecureTokenStorage secureTokenStorage, ServiceDataSharedPrefs serviceDataSharedPrefs, KfcRouter router) {
        super(reactContext);
        // The context is kept in a static field, so the last constructed module overwrites it for
        // every instance and for the static helpers below.
        KFCBottomTabBarCartModule.reactContext = reactContext;
        this.serviceDataRepository = serviceDataRepository;
        this.userRepository = userRepository;
        this.secureTokenStorage = secureTokenStorage;
        this.serviceDataSharedPrefs = serviceDataSharedPrefs;
        this.router = router;
    }

    @ReactMethod
    public void onCartOpen() {
        // Returns to the root of the stack before opening checkout, so checkout never piles on top
        // of earlier screens.
        router.backTo(null);
        router.navigateTo(Screens.INSTANCE.checkout(false));
    }

    @ReactMethod
    public void onMapOpen() {
        router.navigateTo(Screens.INSTANCE.map(MapFragmentMvp.InitialMode.NONE));
    }

    @ReactMethod
    public void onDiscountsListOpen() {
        router.navigateTo(Screens.INSTANCE.coupons());
    }

    @ReactMethod
    public void onMapPickupOpen() {
        router.navigateTo(Screens.INSTANCE.map(MapFragmentMvp.InitialMode.CLICK_AND_COLLECT));
    }

    @ReactMethod
    public void onMapDeliveryOpen() {
        router.navigateTo(Screens.INSTANCE.map(MapFragmentMvp.InitialMode.DELIVERY));
    }

    @ReactMethod
    public void getDeviceDetails(Promise promise) {
        WritableMap deviceDetails = Arguments.createMap();
        // The values come straight from the platform build constants.
        deviceDetails.putString("brand", Build.BRAND);
        deviceDetails.putString("modelName", Build.MODEL);
        promise.resolve(deviceDetails);
    }

    @ReactMethod
    public void getDeviceId(Promise promise) {
        WritableMap deviceId = Arguments.createMap();
        deviceId.putString("deviceId", serviceDataRepository.getDeviceId());
        promise.resolve(deviceId);
    }

    @ReactMethod
    public void getIpAddress(Promise promise) {
        // The promise is handed on and resolved by the helper asynchronously, not by this method.
        NetworkHelper.INSTANCE.getIpAddressAsync(promise, KFCBottomTabBarCartModule.reactContext);
    }

    @ReactMethod
    public void saveToken(String key, String token, Promise promise) {
        secureTokenStorage.writeToken(key, token);
        // Resolves with null only once the write call has returned, so the caller can await
        // completion.
        promise.resolve(null);
    }

    @ReactMethod
    public void getToken(String key, Promise promise) {
        // Whatever the storage returns for the key, including null for an absent one, goes back to
        // the caller as is.
        promise.resolve(secureTokenStorage.readToken(key));
    }

    @ReactMethod
    public void requestAppRestart() {
        SystemHelper.INSTANCE.restartApp(KFCBottomTabBarCartModule.reactContext);
    }

    @ReactMethod
    public void fetchRemoteConfig(Promise promise) {
        // Always resolves with null without fetching anything.
        promise.resolve(null);
    }

    @ReactMethod
    public void performanceTraceStart(String traceName) {
        CartModulePerformanceHelper.INSTANCE.performanceTraceStart(traceName);
    }

    @ReactMethod
    public void performanceTraceStop(String traceName) {
        CartModulePerformanceHelper.INSTANCE.performanceTraceStop(traceName);
    }

    @ReactMethod
    public void onOrderHistoryOpen() {
        router.navigateTo(Screens.INSTANCE.orderHistory());
    }

    @ReactMethod
    public void onActiveOrderOpen(int checkoutId) {
        // The checkout id is written before navigation so the order status screen can read it from
        // shared preferences on open.
        serviceDataSharedPrefs.putCheckoutId(checkoutId);
        router.navigateTo(Screens.INSTANCE.orderStatus());
    }

    @Override
    public String getName() {
        // This name is the key the JavaScript side uses to reach the module, so renaming it breaks
        // every caller.
        return REACT_CLASS_NAME;
    }
}
