/*
 * Converts city, city-feature and store models into React Native WritableMap objects for the
 * JavaScript bridge. Each call builds fresh maps, fills scalar keys and nests child maps for the
 * localized titles and related data. The store map is wrapped under a single "store" key and
 * stamped with the local time at which the conversion runs.
 */
package com.cymero.utils.bridge

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.cymero.modules.checkout.domain.models.cities.CityFeatures
import com.cymero.modules.checkout.domain.models.cities.CityModel
import com.cymero.model.cart.stores.StoreModel
import com.cymero.utils.JodaTimeDataFormatHelper

object JsonHelper {
    /**
     * Produces {id, kfcCityId, title: {ru, en}, defaultStore: {id}}; only the default store's ID
     * is copied, not a full store.
     */
    fun cityToMap(city: CityModel): WritableMap {
        val cityMap = Arguments.createMap()
        val titleMap = Arguments.createMap()
        val defaultStoreMap = Arguments.createMap()
        cityMap.putString("id", city.cityId)
        cityMap.putString("kfcCityId", city.kfcCityId)
        titleMap.putString("ru", city.cityTitleRu)
        titleMap.putString("en", city.cityTitleEng)
        defaultStoreMap.putString("id", city.defaultStoreId)
        cityMap.putMap("title", titleMap)
        cityMap.putMap("defaultStore", defaultStoreMap)
        return cityMap
    }

    /**
     * deliveryClub is sent as a string, while clickCollect and freeLogistics are booleans.
     */
    fun cityFeatureToMap(cityFeatures: CityFeatures): WritableMap {
        val cityFeaturesMap = Arguments.createMap()
        cityFeaturesMap.putBoolean("clickCollect", cityFeatures.clickCollect)
        cityFeaturesMap.putBoolean("freeLogistics", cityFeatures.freeLogistics)
        cityFeaturesMap.putString("deliveryClub", cityFeatures.deliveryClub)
        return cityFeaturesMap
    }

    /**
     * Result shape is {store: {..., title: {ru, en}, timeSync: {storeLocalTime}}}, with no other
     * top-level keys.
     */
    fun restaurantToMap(restaurant: StoreModel): WritableMap {
        val restaurantMap = Arguments.createMap()
        val storeMap = Arguments.createMap()
        val titleMap = Arguments.createMap()
        val timeSyncMap = Arguments.createMap()
        storeMap.putString("id", restaurant.storeId)
        // The same store ID goes under both "id" and "storeId", so readers using either key get
        // one value.
        storeMap.putString("storeId", restaurant.storeId)
        storeMap.putString("name", restaurant.storeTitle)
        titleMap.putString("ru", restaurant.storeTitleRu)
        titleMap.putString("en", restaurant.storeTitleEn)
        storeMap.putMap("title", titleMap)
        storeMap.putString("address", restaurant.streetAddress)
        storeMap.putString("kfcCityId", restaurant.kfcCityId)
        storeMap.putBoolean("menuExists", restaurant.menuExists)
        storeMap.putString("format", restaurant.format)
        // Raw openHours and closeHours are passed through with no trimming.
        storeMap.putString("openingTime", restaurant.openHours)
        storeMap.putString("closingTime", restaurant.closeHours)
        storeMap.putDouble("latitude", restaurant.latitude)
        storeMap.putDouble("longitude", restaurant.longitude)
        storeMap.putBoolean("isOpen", restaurant.openNow)
        storeMap.putString("status", restaurant.status)
        // The time comes from the clock at conversion, not from the store model, so two
        // conversions of one store can differ here.
        timeSyncMap.putString("storeLocalTime", JodaTimeDataFormatHelper.currentDateTime())
        storeMap.putMap("timeSync", timeSyncMap)
        restaurantMap.putMap("store", storeMap)
        return restaurantMap
    }
}
