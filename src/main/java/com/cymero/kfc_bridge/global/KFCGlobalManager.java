/*
 * Registers a React Native view manager whose views serve as targets for events pushed from native
 * code. The first view created subscribes three callbacks on the shared bridge. City selection and
 * menu update requests reach JavaScript as direct events on the most recently created view, while
 * order rescheduling goes out as a global device event. Dropping a view clears the bridge, which
 * lets the next view created subscribe again.
 */
package com.cymero.kfc_bridge.global;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.cymero.ui.view.CustomTransferDataView;

import java.util.Map;

import kotlin.Unit;

public class KFCGlobalManager extends SimpleViewManager<CustomTransferDataView> {

    public static final String REACT_CLASS_NAME = "KFCGlobal";
    public static final String LOG_TAG = "KFCGlobalManager";

    /**
     * Overwritten by each createViewInstance, so the callbacks always address the latest context
     * and view.
     */
    private ThemedReactContext reactContext;
    private CustomTransferDataView view;
    /**
     * Prevents the same callbacks from being registered twice while a subscription is still live.
     */
    private boolean globalManagerSubscribed = false;
    ReactApplicationContext mCallerContext;
    KFCGlobalManagerBridge kfcGlobalManagerBridge;

    public KFCGlobalManager(ReactApplicationContext reactContext, KFCGlobalManagerBridge kfcGlobalManagerBridge) {
        mCallerContext = reactContext;
        this.kfcGlobalManagerBridge = kfcGlobalManagerBridge;
    }

    @Override
    public String getName() {
        return REACT_CLASS_NAME;
    }

    @Override
    protected CustomTransferDataView createViewInstance(ThemedReactContext reactContext) {
        this.reactContext = reactContext;
        view = new CustomTransferDataView(reactContext);

        // Only the first view, or the first one created after a drop, subscribes. The callbacks
        // are methods of this manager, so later views are reached through the overwritten fields.
        if (!globalManagerSubscribed) {
            kfcGlobalManagerBridge.subscribeOnMenuUpdateRequest(this::onMenuUpdateRequest);
            kfcGlobalManagerBridge.subscribeOnCitySelected(this::onCitySelected);
            kfcGlobalManagerBridge.subscribeOnOrderRescheduled(ignored -> onOrderRescheduled());
            globalManagerSubscribed = true;
        }

        return view;
    }

    @Override
    public void onDropViewInstance(CustomTransferDataView view) {
        super.onDropViewInstance(view);
        // Dropping any single view clears all bridge subscriptions; globalManagerSubscribed is
        // reset so views created later subscribe again.
        kfcGlobalManagerBridge.clear();
        globalManagerSubscribed = false;
    }

    @ReactProp(name = "info")
    public void getInfo(CustomTransferDataView view, ReadableMap info) {
    }

    public Unit onCitySelected(String id) {
        WritableMap params = Arguments.createMap();
        params.putString("kfcCityId", id);
        // The event is addressed by view id, and its name must appear in the exported direct event
        // constants, as onCitySelected does.
        reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(view.getId(), "onCitySelected", params);
        return Unit.INSTANCE;
    }

    public Unit onMenuUpdateRequest(String storeId) {
        WritableMap params = Arguments.createMap();
        params.putString("storeId", storeId);
        // The storeId is passed through unchanged, under the key "storeId".
        reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(view.getId(), "onMenuUpdateRequest", params);
        return Unit.INSTANCE;
    }

    /**
     * Sent through the device emitter with a null payload, so it does not depend on any view id.
     */
    public Unit onOrderRescheduled() {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("KFCGlobal.reschedule", null);
        return Unit.INSTANCE;
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Maps each direct event name to its registrationName, the prop name JavaScript uses to
        // attach a handler on the view.
        return MapBuilder.<String, Object>builder()
                .put(
                "onCitySelected",
                MapBuilder.of("registrationName", "onCitySelected")
            ).put(
                "onMenuNavigation",
                MapBuilder.of("registrationName", "onMenuNavigation")
            ).put(
                "onProductInternalChanged",
                MapBuilder.of("registrationName", "onProductInternalChanged")
            ).put(
                "onMenuUpdateRequest",
                MapBuilder.of("registrationName", "onMenuUpdateRequest")
            ).build();
    }
}
