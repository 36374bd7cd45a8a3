/*
 * Hosts the order status fragment inside a React Native view and forwards order events from a
 * bridge to JavaScript. JavaScript sends the create command with a container id, and
 * receiveCommand passes it to createFragment. createFragment starts a per-frame layout loop on the
 * container's parent and adds the fragment to the container. The checkoutId and callCenterPhone
 * props are written to the repository. Callbacks registered once on the bridge send cancel, close
 * and checkout stage events to the current view. Dropping the view stops the loop and removes the
 * fragment.
 */
package com.cymero.kfc_bridge;

import android.util.Log;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.cymero.data.dto.order_status.CheckoutStateChangedDto;
import com.cymero.domain.repositories.KFCActiveOrderRepository;
import com.cymero.modules.order_status.presentation.ui.OrderStatusFragmentMvp;

import java.util.Map;

import kotlin.Unit;

public class KFCActiveOrderManager extends SimpleViewManager<FrameLayout> {

    public static final String REACT_CLASS_NAME = "KFCActiveOrder";
    public static final int COMMAND_CREATE = 1;

    /**
     * Both fields are overwritten by each createViewInstance, so the events and fragment calls
     * below always use the most recently created view and its context.
     */
    private ThemedReactContext reactContext;
    private FrameLayout view;

    private final KFCActiveOrderRepository kfcActiveOrderRepository;
    private final KFCActiveOrderManagerBridge kfcActiveOrderManagerBridge;

    /**
     * Guards the bridge subscriptions so they are registered once per manager, however many view
     * instances are created.
     */
    private boolean orderManagerSubscribed = false;

    /**
     * The single frame callback currently looping; kept so that a new create or a view drop can
     * remove it.
     */
    private Choreographer.FrameCallback layoutCallback;

    public KFCActiveOrderManager(KFCActiveOrderRepository kfcActiveOrderRepository, KFCActiveOrderManagerBridge kfcActiveOrderManagerBridge) {
        super();
        this.kfcActiveOrderRepository = kfcActiveOrderRepository;
        this.kfcActiveOrderManagerBridge = kfcActiveOrderManagerBridge;
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        this.reactContext = reactContext;
        this.reactContext.addLifecycleEventListener(lifecycleEventListener);
        view = new FrameLayout(reactContext);
        // The callbacks capture this manager rather than a view, so one subscription serves later
        // views too; they read the view field when they fire.
        if (!orderManagerSubscribed) {
            kfcActiveOrderManagerBridge.subscribeOnOrderCancelled(unit -> onOrderCancelled());
            kfcActiveOrderManagerBridge.subscribeOnClose(unit -> onClose());
            kfcActiveOrderManagerBridge.subscribeOnCheckoutStageChanged(this::onCheckoutStageChanged);
            orderManagerSubscribed = true;
        }
        return view;
    }

    @Override
    public void onDropViewInstance(FrameLayout view) {
        super.onDropViewInstance(view);
        // Stops the per-frame loop first; otherwise it would keep measuring and laying out the
        // dropped view's parent on every frame.
        if (layoutCallback != null) {
            Choreographer.getInstance().removeFrameCallback(layoutCallback);
            layoutCallback = null;
        }
        destroyFragment();
    }

    @Override
    public Map<String, Integer> getCommandsMap() {
        return MapBuilder.of("create", COMMAND_CREATE);
    }

    @Override
    public void receiveCommand(FrameLayout root, String commandId, ReadableArray args) {
        // With no arguments there is no container id, so the command is dropped.
        if (args == null) {
            return;
        }
        // The first argument is the React Native id of the container the fragment goes into.
        int reactNativeViewId = args.getInt(0);
        // commandId must be a decimal number. "1" selects COMMAND_CREATE and any other number is
        // ignored, while a non-numeric string makes parseInt throw NumberFormatException.
        int commandIdVal = Integer.parseInt(commandId);
        switch (commandIdVal) {
            case COMMAND_CREATE:
                createFragment(root, reactNativeViewId);
                break;
        }
    }

    void createFragment(FrameLayout root, int reactNativeViewId) {
        // The container is looked up under the root, and its parent receives the layout loop, so
        // the container is measured and laid out on each frame.
        ViewGroup parentView = (ViewGroup) root.findViewById(reactNativeViewId).getParent();
        // This runs before the activity and tag checks, so the loop is set up even when the method
        // returns without adding a fragment.
        setupLayoutHack(parentView);
        OrderStatusFragmentMvp myFragment = OrderStatusFragmentMvp.Companion.newInstance();
        FragmentActivity activity = (FragmentActivity) reactContext.getCurrentActivity();
        if (activity == null) {
            Log.w("KFCActiveOrder", "createFragment: currentActivity is null");
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Only one fragment with this tag is added per activity; a second create while one exists
        // does nothing.
        Fragment orderStatusFragment = fragmentManager.findFragmentByTag(OrderStatusFragmentMvp.Companion.getTag());
        if (orderStatusFragment != null) {
            return;
        }

        // Searched in the whole activity, so the transaction is skipped rather than failing when
        // the id is not in the activity's view tree.
        View fragmentViewGroup = activity.findViewById(reactNativeViewId);
        if (fragmentViewGroup == null) {
            Log.w("KFCActiveOrderManager", "null reactNativeViewId for replace fragment");
            return;
        }
        // commit schedules the transaction rather than running it at once, so the fragment is
        // attached after this method returns.
        fragmentManager
                .beginTransaction()
                .replace(reactNativeViewId, myFragment, OrderStatusFragmentMvp.Companion.getTag())
                .commit();
    }

    void destroyFragment() {
        FragmentActivity activity = (FragmentActivity) reactContext.getCurrentActivity();
        if (activity == null) {
            Log.w("KFCActiveOrder", "createFragment: currentActivity is null");
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment orderStatusFragment = fragmentManager.findFragmentByTag(OrderStatusFragmentMvp.Companion.getTag());
        if (orderStatusFragment == null) {
            return;
        }
        fragmentManager
                .beginTransaction()
                .remove(orderStatusFragment)
                .commit();

    }

    /**
     * RN manages layout itself and does not lay out natively added children. This callback
     * re-posts itself, so it measures and lays out the children on every frame until the view is
     * dropped or a later create replaces it.
     */
    void setupLayoutHack(final ViewGroup view) {
        if (layoutCallback != null) {
            Choreographer.getInstance().removeFrameCallback(layoutCallback);
        }
        layoutCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                manuallyLayoutChildren(view);
                view.getViewTreeObserver().dispatchOnGlobalLayout();
                // Re-posting from inside doFrame is what keeps the loop running, because a
                // Choreographer callback fires only once per post.
                Choreographer.getInstance().postFrameCallback(this);
            }
        };
        Choreographer.getInstance().postFrameCallback(layoutCallback);
    }

    void manuallyLayoutChildren(ViewGroup view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);

            // Each child is forced to the parent's measured size; for a parent measured at 1080 by
            // 600 pixels, every child gets 1080 by 600.
            child.measure(
                    View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), View.MeasureSpec.EXACTLY));

            // Keeps the child's left and top and sizes it to the measured width and height.
            child.layout(child.getLeft(), child.getTop(), child.getLeft() + child.getMeasuredWidth(), child.getTop() + child.getMeasuredHeight());
        }
    }

    @ReactProp(name = "checkoutId")
    public void getCheckoutId(FrameLayout view, int id) {
        // An id of 0 is skipped, so the repository keeps whatever checkout id it had.
        if (id == 0) return;
        kfcActiveOrderRepository.setCheckoutId(id);
    }

    @ReactProp(name = "callCenterPhone")
    public void getCallCenterPhone(FrameLayout view, String callCenterPhone) {
        // A null phone is stored as an empty string, so the repository never receives null from
        // this prop.
        if (callCenterPhone == null) {
            kfcActiveOrderRepository.setCallCenterPhone("");
            return;
        }
        kfcActiveOrderRepository.setCallCenterPhone(callCenterPhone);
    }

    public void onOrderRescheduled() {
        // Events go to the id of the last created view. The name must match a key in
        // getExportedCustomDirectEventTypeConstants for JavaScript to receive it.
        reactContext.getJSModule(RCTEventEmitter.class)
                .receiveEvent(view.getId(), "onOrderRescheduled", null);
    }

    /**
     * Returns Unit so that it can be the body of the Kotlin-style lambda registered with the
     * bridge in createViewInstance.
     */
    public Unit onOrderCancelled() {
        reactContext.getJSModule(RCTEventEmitter.class)
                .receiveEvent(view.getId(), "onOrderCancelled", null);
        return Unit.INSTANCE;
    }

    public Unit onClose() {
        reactContext.getJSModule(RCTEventEmitter.class)
                .receiveEvent(view.getId(), "onClose", null);
        return Unit.INSTANCE;
    }

    public Unit onCheckoutStageChanged(CheckoutStateChangedDto checkoutStateChangedDto) {
        WritableMap event = Arguments.createMap();
        event.putString("checkoutId", checkoutStateChangedDto.getCheckoutId());
        event.putString("orderId", checkoutStateChangedDto.getOrderId());
        event.putString("simpleStatus", checkoutStateChangedDto.getSimpleStatus());
        event.putString("deliveryType", checkoutStateChangedDto.getDeliveryType());
        event.putString("storeId", checkoutStateChangedDto.getStoreId());
        event.putMap("deadlines", getDeadlinesMap(checkoutStateChangedDto));
        reactContext.getJSModule(RCTEventEmitter.class)
                .receiveEvent(view.getId(), "onCheckoutStageChanged", event);
        return Unit.INSTANCE;
    }

    private WritableMap getDeadlinesMap(CheckoutStateChangedDto checkoutStateChangedDto) {
        WritableMap deadlinesMap = Arguments.createMap();
        deadlinesMap.putString("minReschedule", checkoutStateChangedDto.getMinReschedule());
        deadlinesMap.putString("maxReschedule", checkoutStateChangedDto.getMaxReschedule());
        deadlinesMap.putString("ready", checkoutStateChangedDto.getReady());
        return deadlinesMap;
    }

    /* clears the repository's disposables when the host is destroyed */
    private final LifecycleEventListener lifecycleEventListener = new LifecycleEventListener() {
        @Override
        public void onHostResume() {
            // Activity `onResume`
        }

        @Override
        public void onHostPause() {
            // Activity `onPause`
        }

        @Override
        public void onHostDestroy() {
            kfcActiveOrderRepository.clearDisposables();
        }
    };

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Maps each native event name to the JavaScript prop that receives it; here each name is
        // used for both.
        return MapBuilder.<String, Object>builder()
                .put("onOrderRescheduled", MapBuilder.of("registrationName", "onOrderRescheduled"))
                .put("onOrderCancelled", MapBuilder.of("registrationName", "onOrderCancelled"))
                .put("onCheckoutStageChanged", MapBuilder.of("registrationName", "onCheckoutStageChanged"))
                .put("onClose", MapBuilder.of("registrationName", "onClose"))
                .build();
    }

    @Override
    public String getName() {
        return REACT_CLASS_NAME;
    }
}
