/*
 * Lets React Native JavaScript read city data through CitiesRepository under the name KFCCity.
 * Each method runs its repository call on the RxJava io scheduler, turns the result into a map
 * with JsonHelper where it needs one, and settles the Promise on the Android main thread. Errors
 * from the stream reject the Promise, but getCityFeatures resolves null and does not call the
 * repository when the id is missing.
 */
package com.cymero.kfc_bridge;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.cymero.modules.map.domain.repositories.CitiesRepository;
import com.cymero.utils.bridge.JsonHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class KFCCityModule extends ReactContextBaseJavaModule {

    public static final String REACT_CLASS_NAME = "KFCCity";

    private final CitiesRepository citiesRepository;

    public KFCCityModule(CitiesRepository citiesRepository) {
        this.citiesRepository = citiesRepository;
    }

    @ReactMethod
    public void getCity(String kfcCityId, Promise promise) {
        // Resolves with the map built by JsonHelper.cityToMap; any error in lookup or mapping
        // rejects the promise.
        citiesRepository
                .getCityById(kfcCityId)
                .map(JsonHelper.INSTANCE::cityToMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(promise::resolve, promise::reject);
    }

    @ReactMethod
    public void getCityFeatures(String kfcCityId, Promise promise) {
        // Only null, "" and a single space count as missing; for example "  " (two spaces) passes
        // this check and reaches the repository.
        if (kfcCityId == null || kfcCityId.equals("") || kfcCityId.equals(" ")) {
            Log.e(REACT_CLASS_NAME, "getCityFeatures: NO CITY_ID!", null);
            // Missing ids resolve with null instead of rejecting, so JS has to check for null
            // rather than catch.
            promise.resolve(null);
            return;
        }

        // Uses Log.e even for this normal progress message, as the success path below does too.
        Log.e(REACT_CLASS_NAME, "getCityFeatures: try to find features for id:" + kfcCityId, null);

        citiesRepository
                .getCityFeatures(kfcCityId)
                .map(JsonHelper.INSTANCE::cityFeatureToMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        cityFeaturesMap -> {
                            Log.e(REACT_CLASS_NAME, "getCityFeatures: SUCCESS to find features" + kfcCityId + cityFeaturesMap.toString(), null);
                            promise.resolve(cityFeaturesMap);
                        },
                        error -> {
                            Log.e(REACT_CLASS_NAME, "getCityFeatures: ERROR to find features" + kfcCityId, error);
                            promise.reject(error);
                        }
                );
    }

    @ReactMethod
    public void getCurrentCityId(Promise promise) {
        // firstOrError takes only the first value of the current-city stream; if the stream
        // completes without any value, the promise is rejected.
        citiesRepository
                .listenCurrentCity()
                .firstOrError()
                .map(cities -> cities.get(0).getKfcCityId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(promise::resolve, promise::reject);
    }

    @Override
    public String getName() {
        return REACT_CLASS_NAME;
    }
}
