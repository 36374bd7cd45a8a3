package com.cymero.kfc_bridge;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.cymero.kfc_analytics_module.appsflyer.KfcAppsFlyerAnalytics;

/**
 * The AppsFlyer module that JavaScript reaches by its name; it holds the app's AppsFlyer analytics.
 */
public class KFCAppsFlyerModule extends ReactContextBaseJavaModule {

    public static final String REACT_CLASS_NAME = "KFCAppsFlyer";

    private final KfcAppsFlyerAnalytics kfcAppsFlyerAnalytics;

    public KFCAppsFlyerModule(ReactApplicationContext reactContext, KfcAppsFlyerAnalytics kfcAppsFlyerAnalytics) {
        super(reactContext);
        this.kfcAppsFlyerAnalytics = kfcAppsFlyerAnalytics;
    }

    @Override
    public String getName() {
        return REACT_CLASS_NAME;
    }
}
