/*
 * Lets React Native JavaScript fetch restaurants through StoresRepository under the name
 * KFCRestaurant. Both methods run the repository call on the io scheduler, convert the store with
 * JsonHelper.restaurantToMap and settle the Promise on the main thread, rejecting it on any error.
 */
package com.cymero.kfc_bridge;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.cymero.modules.map.domain.repositories.StoresRepository;
import com.cymero.utils.bridge.JsonHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class KFCRestaurantModule extends ReactContextBaseJavaModule {

    public static final String REACT_CLASS_NAME = "KFCRestaurant";
    public static final int RETRY_COUNT = 2;

    private final StoresRepository storesRepository;

    public KFCRestaurantModule(StoresRepository storesRepository) {
        this.storesRepository = storesRepository;
    }

    @ReactMethod
    public void getRestaurant(String kfcStoreId, Promise promise) {
        // Looks a store up by its id; the result shape matches getAnyStore because both use the
        // same mapper.
        storesRepository
                .getStoreById(kfcStoreId)
                .map(JsonHelper.INSTANCE::restaurantToMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(promise::resolve, promise::reject);
    }

    @ReactMethod
    public void getAnyStore(String kfcCityId, Promise promise) {
        // Returns whichever store getFirstStoreInCity gives for the city id, not a store that JS
        // chooses.
        storesRepository
                .getFirstStoreInCity(kfcCityId)
                .map(JsonHelper.INSTANCE::restaurantToMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(promise::resolve, promise::reject);
    }

    @Override
    public String getName() {
        return REACT_CLASS_NAME;
    }
}
