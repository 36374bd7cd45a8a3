/*
 * Declares the contract for the app's persisted state as getter and setter pairs: session and
 * token, user identity, language, profile, city, delivery address, push identifiers, clock offset
 * and GalveNor settings. The default methods derive presence checks and fallbacks only from those
 * getters, so an implementation supplies the storage and every helper follows whatever its getters
 * return.
 */
package ru.cymero.kfc_delivery.manager;

import android.text.TextUtils;

import java.util.Locale;

import ru.cymero.kfc_delivery.model.Address;
import ru.cymero.kfc_delivery.model.AdvertisementPartner;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.model.LatLon;
import ru.cymero.kfc_delivery.model.Profile;
import ru.cymero.kfc_delivery.model.RestaurantDelivery;
import ru.cymero.kfc_delivery.model.galvenor.GalveNorData;

/**
 * Persistent app state: session and auth token, user identity, selected city, delivery address,
 * push identifiers and GalveNor settings.
 */
public interface DataStorage {
    String getSession();

    void setSession(String token);

    String getToken();

    void setToken(String token);

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so either kind of missing
     * token makes this false.
     */
    default boolean hasToken() {
        return !TextUtils.isEmpty(getToken());
    }

    long getUserId();

    void setUserId(long userId);

    String getUserPhone();

    void setUserPhone(String userPhone);

    String getAdvertisementId();

    void setAdvertisementId(String advertisementId);

    AdvertisementPartner getAdvertisementPartner();

    void setAdvertisementPartner(AdvertisementPartner advertisementPartner);

    Locale getLanguage();

    void setLanguage(Locale language);

    Profile getProfile();

    void setProfile(Profile profile);

    City getCity();

    void setCity(City city);

    LatLon getCityLocation();

    void setCityLocation(LatLon latLon);

    City getDefaultCity();

    /**
     * Falls back only when no city is stored; the default city may itself be null, and then so is
     * the result.
     */
    default City getCityOrDefaultCity() {
        City city = getCity();
        return (city == null)? getDefaultCity() : city;
    }

    void setDefaultCity(City city);

    long getLastActivityTime();

    void setLastActivityTime(long lastActivityTime);

    boolean getShowDeliveryAddressHint();

    void setShowDeliveryAddressHint(boolean isShow);

    String getUnconfirmedPhone();

    void setUnconfirmedPhone(String unconfirmedPhone);

    long getLastSmsCodeRequestTime();

    void setLastSmsCodeRequestTime(long lastSmsCodeRequestTime);

    Address getDeliveryAddress();

    void setDeliveryAddress(Address address);

    /**
     * True for any stored address, even one with no restaurant delivery attached;
     * getDeliveryRestaurantId tells whether a restaurant is assigned.
     */
    default boolean hasDeliveryAddress() {
        return getDeliveryAddress() != null;
    }

    /**
     * Walks from the address to its restaurant delivery; a missing link at either step yields 0.
     * DeliveryTimeController.refreshIntervals loads nothing for that value because it only fetches
     * for ids above zero.
     */
    default long getDeliveryRestaurantId() {
        Address deliveryAddress = getDeliveryAddress();
        if (deliveryAddress != null) {
            RestaurantDelivery restaurantDelivery = deliveryAddress.getRestaurantDelivery();
            if (restaurantDelivery != null)
                return restaurantDelivery.getRestaurantId();
        }
        return 0;
    }

    String getDevicePushId();

    void setDevicePushId(String pushId);

    String getAzurePushToken();

    void setAzurePushToken(String token);

    String getUserPushId();

    void setUserPushId(String pushId);

    long getTimeDifference();

    void setTimeDifference(long timeDifference);

    boolean isUseRedirect();

    void setUseRedirect(boolean useRedirect);

    GalveNorData getGalveNorData();

    void setGalveNorData(GalveNorData galveNorData);

    /**
     * All three fields must be non-empty, so a stored object with, say, an empty hub name still
     * counts as absent.
     */
    default boolean hasGalveNorData() {
        GalveNorData galveNorData = getGalveNorData();
        return (galveNorData != null)
                && !TextUtils.isEmpty(galveNorData.getInstallationId())
                && !TextUtils.isEmpty(galveNorData.getHubName())
                && !TextUtils.isEmpty(galveNorData.getConnectionString());
    }

    String getGalveNorDeviceUUID();

    void setGalveNorDeviceUUID(String deviceUUID);

    default boolean hasGalveNorDeviceUUID() {
        return !TextUtils.isEmpty(getGalveNorDeviceUUID());
    }

    String getFirebasePushToken();

    void setFirebasePushToken(String pushToken);
}
