/*
 * Exposes cart operations to React Native JavaScript as a native module. JavaScript calls add,
 * read, recommendation and checkout-outcome methods, and each one answers through a Promise.
 * Repository and rebuilder work runs on the RxJava io scheduler, and each Promise settles on the
 * Android main thread. In the other direction, initialize registers two callbacks with the shared
 * bridge object, and these push cart and recommendation changes to JavaScript as device events.
 * onCatalystInstanceDestroy clears those registrations. Failures while adding or updating an item
 * go through processCartError, which shows a toast before rejecting.
 */
package com.cymero.kfc_bridge.cart;

import android.app.Activity;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.Gson;
import com.cymero.R;
import com.cymero.data.room.Database;
import com.cymero.data.room.menu.product.ProductMainEntity;
import com.cymero.data.utils.CartResult;
import com.cymero.data.utils.cart_rebuilder.CartRebuilder;
import com.cymero.domain.repositories.ServiceDataRepository;
import com.cymero.kfc_bridge.cart.dto.CartItemReactDto;
import com.cymero.kfc_bridge.cart.mappers.CartItemMapper;
import com.cymero.kfc_bridge.cart.mappers.CartMapper;
import com.cymero.modules.checkout.domain.interactors.error_processor.KnownCartError;
import com.cymero.modules.checkout.domain.models.CartItem;
import com.cymero.modules.checkout.domain.models.CheckoutModel;
import com.cymero.modules.checkout.domain.repositories.CheckoutRepository;
import com.cymero.utils.ui_helpers.CustomToastHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;

public class KFCCartModule extends ReactContextBaseJavaModule {

    private final ReactApplicationContext reactContext;
    private final CheckoutRepository checkoutRepository;
    private final CartRebuilder cartRebuilder;
    private final ServiceDataRepository serviceDataRepository;
    /**
     * Shared channel between native code and this module: the callbacks are registered in
     * initialize and removed in onCatalystInstanceDestroy.
     */
    private final KFCCartModuleBridge kfcCartModuleBridge;
    /**
     * Read only by isCoupons, for a product lookup by id.
     */
    private final Database database;

    /**
     * Name JavaScript uses to reach this module, returned by getName.
     */
    public static final String REACT_CLASS_NAME = "KFCCartManager";

    public KFCCartModule(
        ReactApplicationContext reactContext,
        CheckoutRepository checkoutRepository,
        CartRebuilder cartRebuilder,
        ServiceDataRepository serviceDataRepository,
        KFCCartModuleBridge kfcCartModuleBridge,
        Database database
    ) {
        super(reactContext);

        this.reactContext = reactContext;
        this.checkoutRepository = checkoutRepository;
        this.cartRebuilder = cartRebuilder;
        this.serviceDataRepository = serviceDataRepository;
        this.kfcCartModuleBridge = kfcCartModuleBridge;
        this.database = database;
    }

    @Override
    public String getName() {
        return REACT_CLASS_NAME;
    }

    @Override
    public void initialize() {
        // Both callbacks emit through reactContext, so they are registered once the module is
        // initialized instead of in the constructor.
        kfcCartModuleBridge.subscribeOnCartChanged(this::onCartChanged);
        kfcCartModuleBridge.subscribeOnRecommendationIdsChanged(this::onRecommendationIdsChanged);
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        kfcCartModuleBridge.clear();
    }

    /**
     * Parses the map off the main thread, then adds or updates depending on the parsed id. A parse
     * failure shows the same add-error toast and rejects.
     */
    @ReactMethod
    public void addItem(ReadableMap infoString, Promise promise) {
        if (infoString == null) {
            promise.reject(new Throwable("infoString is null"));
            return;
        }

        // Parsing runs on io because isCoupons queries the Room database, and Room refuses queries
        // on the main thread by default.
        parseCartItem(infoString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cartItem -> {
                    // An empty or "0" id means the item is not in the cart yet
                    if (cartItem.getId().equals("0") || cartItem.getId().isEmpty()) {
                        addItem(cartItem, promise);
                    } else {
                        updateItem(cartItem, promise);
                    }
                }, e -> {
                    processCartError(e, promise, R.string.checkout_add_item_error);
                });
    }

    private void addItem(CartItem addedItem, Promise promise) {
        checkoutRepository.addCartItem(addedItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Results other than Success leave both flags false, so the Promise just
                    // resolves without a toast. If Success has both flags true, only the
                    // inactive-item toast shows, because it is checked first.
                    boolean priceChanged = result instanceof CartResult.Success && ((CartResult.Success) result).getPriceChanged();
                    boolean addedItemInactive = result instanceof CartResult.Success && ((CartResult.Success) result).getAddedItemInactive();

                    if (addedItemInactive) {
                        showToast(R.string.checkout_error_added_item_inactive);
                    } else if (priceChanged) {
                        showToast(R.string.checkout_error_price_changed);
                    }

                    // Resolves with null in every success case; a toast only informs the user and
                    // never turns the call into a rejection.
                    promise.resolve(null);
                }, e -> {
                    processCartError(e, promise, R.string.checkout_add_item_error);
                });
    }

    /**
     * Update completes with no value, so success simply resolves with null. Failures reuse the
     * add-error fallback message.
     */
    private void updateItem(CartItem updatedItem, Promise promise) {
        checkoutRepository.updateCartItem(updatedItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    promise.resolve(null);
                }, e -> {
                    processCartError(e, promise, R.string.checkout_add_item_error);
                });
    }

    /**
     * Serializes the map with toString and parses that text with Gson into the DTO. Any exception
     * inside the callable becomes an error of the returned Single.
     */
    private Single<CartItem> parseCartItem(ReadableMap infoString) {
        return Single.fromCallable(() -> {
            CartItemReactDto reactDto = new Gson().fromJson(infoString.toString(), CartItemReactDto.class);
            boolean coupons = isCoupons(reactDto);
            return CartItemMapper.INSTANCE.mapToCartItem(reactDto, coupons);
        });
    }

    /**
     * Looks up the DTO's productId in the menu table and reads the coupon flag of the first match.
     * Returns false when no product matches or when a NullPointerException is raised anywhere in
     * the lookup.
     */
    private boolean isCoupons(CartItemReactDto cartItemDto) {
        boolean coupons = false;

        try {
            int productId = cartItemDto.getNativeMap().getProductId();
            List<ProductMainEntity> products = database.menuDao().getProductsByIds(new int[]{productId});

            if (!products.isEmpty()) {
                coupons = products.get(0).productEntity.isCoupon();
            }
        } catch (NullPointerException ignored) {}

        return coupons;
    }

    /**
     * Skipped without an error when no Activity is attached to the React context.
     */
    private void showToast(int text) {
        Activity currentActivity = reactContext.getCurrentActivity();

        if (currentActivity != null) {
            CustomToastHelper.INSTANCE.showToast(currentActivity, currentActivity.getString(text), null, false);
        }
    }

    /**
     * A KnownCartError supplies its own message resource, and any other throwable uses the
     * caller's fallback resource. Either way the Promise is rejected with the original throwable.
     */
    private void processCartError(Throwable e, Promise promise, int error) {
        if (e instanceof KnownCartError) {
            showToast(((KnownCartError) e).getErrorToShowRes());
        } else {
            showToast(error);
        }

        promise.reject(e);
    }

    @ReactMethod
    public void getCart(Promise promise) {
        // first(emptyList) takes only the first emission of the database stream, or an empty list
        // if the stream completes without emitting. Only element 0 is mapped and returned.
        checkoutRepository.listenCheckoutDataFromDb().first(Collections.emptyList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkoutModels -> {
                    if (checkoutModels.isEmpty()) {
                        promise.reject(new NoSuchElementException("empty checkout"));
                    } else {
                        CheckoutModel checkoutModel = checkoutModels.get(0);
                        promise.resolve(CartMapper.INSTANCE.mapToReactWritableMap(checkoutModel));
                    }
                }, promise::reject);
    }

    /**
     * Wraps the mapped cart under the "cart" key and emits it as a device event. It returns Unit
     * so that it fits the Kotlin function type the bridge expects.
     */
    public Unit onCartChanged(CheckoutModel checkoutModel) {
        if (reactContext == null) {
            Log.w("KFCCartManager", "reactContext is null, when onCartChanged invoked");
            return Unit.INSTANCE;
        }

        WritableMap params = Arguments.createMap();
        params.putMap("cart", CartMapper.INSTANCE.mapToReactWritableMap(checkoutModel));
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("KFCCartManager.onCartChanged", params);

        return Unit.INSTANCE;
    }

    /**
     * Unlike onCartChanged, the id array is emitted directly as the event payload, with no
     * wrapping map.
     */
    public Unit onRecommendationIdsChanged(List<String> ids) {
        WritableNativeArray yummyProductIds = CartMapper.INSTANCE.mapToReactWritableArray(ids);

        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("KFCCartManager.onRecommendationIdsChanged", yummyProductIds);

        return Unit.INSTANCE;
    }

    @ReactMethod
    public void setRecommendations(ReadableArray recommendations, Promise promise) {
        // A null array rejects immediately; nothing is mapped or stored.
        if (recommendations == null) {
            promise.reject(new Throwable("recommendations is null"));
            return;
        }

        // Language is read on the calling thread, before the Rx chain starts, and passed to the
        // mapper.
        String language = serviceDataRepository.getLanguage();

        // The mapped model is stored through updateCartRecommendations, and the Promise resolves
        // only after that storage completes.
        CartMapper.INSTANCE.mapToRecommendedItemsModel(recommendations, language)
                .flatMapCompletable(checkoutRepository::updateCartRecommendations)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> promise.resolve(null), promise::reject);
    }

    /**
     * The rebuild result is discarded: success resolves with null and any error rejects.
     */
    @ReactMethod
    public void checkoutSuccess(Promise promise) {
        // Differs from checkoutFall only in the first flag, true here.
        cartRebuilder.cartRebuild(true, false, false, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> promise.resolve(null), promise::reject);
    }

    /**
     * Same chain as checkoutSuccess, with every rebuild flag false.
     */
    @ReactMethod
    public void checkoutFall(Promise promise) {
        cartRebuilder.cartRebuild(false, false, false, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> promise.resolve(null), promise::reject);
    }
}
