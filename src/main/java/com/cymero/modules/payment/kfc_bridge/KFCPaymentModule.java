/*
 * Relays payment checkout events from native code to JavaScript as a React Native module. On
 * initialize it registers two callbacks with the bridge. When either fires, it builds a map and
 * emits it through the device event emitter under this module's name plus an event suffix. The
 * bridge is cleared when the catalyst instance is destroyed.
 */
package com.cymero.modules.payment.kfc_bridge;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import kotlin.Unit;

public class KFCPaymentModule extends ReactContextBaseJavaModule {
    /**
     * This is also the prefix of every emitted event name, so JavaScript listens for this value
     * followed by .checkoutStart or .checkoutSuccess.
     */
    public static final String REACT_CLASS_NAME = "KFCPaymentManager";

    private final ReactApplicationContext reactContext;

    private final KFCPaymentModuleBridge kfcPaymentModuleBridge;

    public KFCPaymentModule(ReactApplicationContext reactContext, KFCPaymentModuleBridge kfcPaymentModuleBridge) {
        super(reactContext);
        this.reactContext = reactContext;
        this.kfcPaymentModuleBridge = kfcPaymentModuleBridge;
    }

    @Override
    public void initialize() {
        kfcPaymentModuleBridge.subscribeCheckoutStart(this::checkoutStart);
        // The success payload's three parts map, in order, to order id, provider id and method id.
        kfcPaymentModuleBridge.subscribeCheckoutSuccess(it -> checkoutSuccess(it.getFirst(), it.getSecond(), it.getThird()));
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        kfcPaymentModuleBridge.clear();
    }

    public Unit checkoutStart(int orderId) {
        WritableMap payment = Arguments.createMap();
        // The order id is sent under the key cartId.
        payment.putInt("cartId", orderId);

        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(REACT_CLASS_NAME + ".checkoutStart", payment);

        // Returns Unit so the method fits a Kotlin function type when it is passed as a callback.
        return Unit.INSTANCE;
    }

    public Unit checkoutSuccess(int orderId, String providerId, String methodId) {
        WritableMap paymentSuccessResult = Arguments.createMap();
        // The same order id is sent here under checkoutId instead.
        paymentSuccessResult.putInt("checkoutId", orderId);
        paymentSuccessResult.putString("providerId", providerId);
        paymentSuccessResult.putString("methodId", methodId);

        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(REACT_CLASS_NAME + ".checkoutSuccess", paymentSuccessResult);

        return Unit.INSTANCE;
    }

    @Override
    public String getName() {
        return REACT_CLASS_NAME;
    }
}
