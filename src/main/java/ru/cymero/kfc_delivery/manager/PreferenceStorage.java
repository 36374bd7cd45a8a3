/*
 * Persists the app's session, user, location, push and settings values in SharedPreferences, each
 * under the name of a Key constant. Strings, longs and booleans are stored directly. Objects such
 * as City, Address and Profile are saved as JSON through a single Gson instance and parsed back on
 * read. Most setters treat null, and for many string values also empty, as a request to delete the
 * entry. Reads then fall back to a per-method default. Every write goes through its own editor and
 * apply(), so the in-memory value changes at once and the disk write happens later.
 */
package ru.cymero.kfc_delivery.manager;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.cymero.kfc_delivery.api.JSONConverters;
import ru.cymero.kfc_delivery.model.Address;
import ru.cymero.kfc_delivery.model.AdvertisementPartner;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.model.LatLon;
import ru.cymero.kfc_delivery.model.Profile;
import ru.cymero.kfc_delivery.model.galvenor.GalveNorData;

public class PreferenceStorage implements DataStorage {
    private final SharedPreferences mPreferences;
    /**
     * Every object value is written and read through this instance, so Date fields inside stored
     * models use GMT3DateAdapter in both directions and read back the way they were written.
     */
    private final Gson mGson;

    public PreferenceStorage(SharedPreferences preferences) {
        mPreferences = preferences;

        mGson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new JSONConverters.GMT3DateAdapter()).create();
    }

    @Override
    public String getToken() {
        // Defaults to an empty string rather than null, so callers get "" when no token has been
        // stored yet.
        return getString(Key.TOKEN, "");
    }

    @Override
    public void setToken(String token) {
        putString(Key.TOKEN, token);
    }

    @Override
    public long getUserId() {
        return getLong(Key.USER_ID, 0);
    }

    @Override
    public void setUserId(long userId) {
        putLong(Key.USER_ID, userId);
    }

    @Override
    public String getUserPhone() {
        return getString(Key.USER_PHONE, "");
    }

    @Override
    public void setUserPhone(String phone) {
        // A null phone deletes the entry instead of storing null, and getUserPhone then returns
        // its "" default.
        if (phone != null) {
            putString(Key.USER_PHONE, phone);
        } else {
            remove(Key.USER_PHONE);
        }
    }

    @Override
    public String getUnconfirmedPhone() {
        return getString(Key.UNCONFIRMED_PHONE, "");
    }

    @Override
    public void setUnconfirmedPhone(String phone) {
        if (phone != null) {
            putString(Key.UNCONFIRMED_PHONE, phone);
        } else {
            remove(Key.UNCONFIRMED_PHONE);
        }
    }

    @Override
    public long getLastSmsCodeRequestTime() {
        // 0 means no SMS code request has been recorded; sendValidationSms stores
        // System.currentTimeMillis() here.
        return getLong(Key.SMS_CODE_REQUEST_TIME, 0);
    }

    @Override
    public void setLastSmsCodeRequestTime(long smsCodeRequestTime) {
        putLong(Key.SMS_CODE_REQUEST_TIME, smsCodeRequestTime);
    }

    @Override
    public void setDefaultCity(City city) {
        // Removing the key, rather than serialising null, makes get() find no string and return
        // null.
        if (city == null) {
            remove(Key.DEFAULT_CITY);
        } else {
            put(Key.DEFAULT_CITY, city);
        }
    }

    @Override
    public City getDefaultCity() {
        return get(Key.DEFAULT_CITY, City.class);
    }

    @Override
    public void setCity(City city) {
        if (city == null) {
            remove(Key.CITY);
        } else {
            put(Key.CITY, city);
        }
    }

    @Override
    public City getCity() {
        return get(Key.CITY, City.class);
    }

    @Override
    public LatLon getCityLocation() {
        return get(Key.CITY_LOCATION, LatLon.class);
    }

    @Override
    public void setCityLocation(LatLon location) {
        if (location == null) {
            remove(Key.CITY_LOCATION);
        } else {
            put(Key.CITY_LOCATION, location);
        }
    }

    @Override
    public void setSession(String session) {
        // Both null and "" delete the session, and getSession then returns null, unlike the token
        // and phone getters, which return "".
        if (TextUtils.isEmpty(session)) {
            remove(Key.SESSION);
        } else {
            putString(Key.SESSION, session);
        }
    }

    @Override
    public String getSession() {
        return getString(Key.SESSION, null);
    }

    @Override
    public void setDevicePushId(String pushId) {
        // The push id setters only store non-empty ids; anything else deletes the key, and the
        // getter returns null.
        if (!TextUtils.isEmpty(pushId)) {
            putString(Key.DEVICE_PUSH_ID, pushId);
        } else {
            remove(Key.DEVICE_PUSH_ID);
        }
    }

    @Override
    public String getDevicePushId() {
        return getString(Key.DEVICE_PUSH_ID, null);
    }

    @Override
    public void setUserPushId(String pushId) {
        if (!TextUtils.isEmpty(pushId)) {
            putString(Key.USER_PUSH_ID, pushId);
        } else {
            remove(Key.USER_PUSH_ID);
        }
    }

    @Override
    public String getUserPushId() {
        return getString(Key.USER_PUSH_ID, null);
    }

    @Override
    public Locale getLanguage() {
        Locale l = Locale.getDefault();
        // The fallback language is "ru" when the device language is Russian, Belarusian or
        // Ukrainian, and "en" for any other language, for example a device set to "de".
        String defaultLocale = l.getLanguage().equals("ru") || l.getLanguage().equals("be") || l.getLanguage().equals("uk") ? "ru" : "en";
        // A language saved by setLanguage takes precedence over the device-based fallback.
        return new Locale(getString(Key.LANGUAGE, defaultLocale));
    }

    @Override
    public void setDeliveryAddress(Address address) {
        if (address != null) {
            put(Key.DELIVERY_ADDRESS, address);
        } else {
            remove(Key.DELIVERY_ADDRESS);
        }
    }

    @Override
    public Address getDeliveryAddress() {
        return get(Key.DELIVERY_ADDRESS, Address.class);
    }

    @Override
    public void setShowDeliveryAddressHint(boolean show) {
        putBoolean(Key.SHOW_DELIVERY_ADDRESS_HINT, show);
    }

    @Override
    public boolean getShowDeliveryAddressHint() {
        // The hint is shown by default until setShowDeliveryAddressHint(false) has been stored.
        return getBoolean(Key.SHOW_DELIVERY_ADDRESS_HINT, true);
    }

    @Override
    public void setAdvertisementPartner(AdvertisementPartner advertisementPartner) {
        if (advertisementPartner != null) {
            put(Key.ADVERTISEMENT_PARTNER, advertisementPartner);
        } else {
            remove(Key.ADVERTISEMENT_PARTNER);
        }
    }

    @Override
    public AdvertisementPartner getAdvertisementPartner() {
        AdvertisementPartner partner = get(Key.ADVERTISEMENT_PARTNER, AdvertisementPartner.class);
        // A stored partner that is no longer valid is deleted here, so this read has a side
        // effect, and later reads return null without parsing it again.
        if (partner != null && !partner.isValid()) {
            setAdvertisementPartner(null);
            partner = null;
        }
        return partner;
    }

    @Override
    public void setTimeDifference(long td) {
        putLong(Key.TIME_DIFFERENCE, td);
    }

    @Override
    public long getTimeDifference() {
        // 0 is returned until a time difference has been stored.
        return getLong(Key.TIME_DIFFERENCE, 0);
    }

    @Override
    public void setProfile(Profile profile) {
        if (profile != null) {
            put(Key.PROFILE, profile);
        } else {
            remove(Key.PROFILE);
        }
    }

    @Override
    public Profile getProfile() {
        Profile profile = get(Key.PROFILE, Profile.class);
        // Never returns null: when nothing is stored, callers get a fresh Profile whose fields are
        // at their defaults.
        if (profile == null) {
            profile = new Profile();
        }
        return profile;
    }

    @Override
    public void setGalveNorData(GalveNorData data) {
        if (data != null) {
            put(Key.GALVENOR_DATA, data);
        } else {
            remove(Key.GALVENOR_DATA);
        }
    }

    @Override
    public GalveNorData getGalveNorData() {
        return get(Key.GALVENOR_DATA, GalveNorData.class);
    }

    @Override
    public void setFirebasePushToken(String t) {
        // Empty or null tokens delete the entry, and the getter below then returns "".
        if (!TextUtils.isEmpty(t)) {
            putString(Key.FIREBASE_TOKEN, t);
        } else {
            remove(Key.FIREBASE_TOKEN);
        }
    }

    @Override
    public String getFirebasePushToken() {
        return getString(Key.FIREBASE_TOKEN, "");
    }

    @Override
    public void setAzurePushToken(String t) {
        if (!TextUtils.isEmpty(t)) {
            putString(Key.AZURE_TOKEN, t);
        } else {
            remove(Key.AZURE_TOKEN);
        }
    }

    @Override
    public String getAzurePushToken() {
        return getString(Key.AZURE_TOKEN, "");
    }

    @Override
    public void setGalveNorDeviceUUID(String uuid) {
        if (!TextUtils.isEmpty(uuid)) {
            putString(Key.GALVENOR_UUID, uuid);
        } else {
            remove(Key.GALVENOR_UUID);
        }
    }

    @Override
    public String getGalveNorDeviceUUID() {
        return getString(Key.GALVENOR_UUID, "");
    }

    @Override
    public void setUseRedirect(boolean value) {
        putBoolean(Key.USE_REDIRECT, value);
    }

    @Override
    public boolean isUseRedirect() {
        // Redirect use defaults to true until false has been stored explicitly.
        return getBoolean(Key.USE_REDIRECT, true);
    }

    @Override
    public void setLastActivityTime(long time) {
        putLong(Key.LAST_ACTIVITY_TIME, time);
    }

    @Override
    public long getLastActivityTime() {
        return getLong(Key.LAST_ACTIVITY_TIME, 0);
    }

    @Override
    public String getAdvertisementId() {
        return getString(Key.ADVERTISEMENT_ID, "");
    }

    @Override
    public void setAdvertisementId(String id) {
        // An empty or null id is ignored and leaves any previously stored id unchanged.
        if (!TextUtils.isEmpty(id)) {
            putString(Key.ADVERTISEMENT_ID, id);
        }
    }

    @Override
    public void setLanguage(Locale locale) {
        // Only the language code is kept, so a locale such as en_US is stored as "en" and read
        // back by getLanguage without a country.
        putString(Key.LANGUAGE, locale.getLanguage());
    }

    private String getString(Key key, String defaultValue) {
        return mPreferences.getString(key.name(), defaultValue);
    }

    private void putString(Key key, String value) {
        // apply() updates the in-memory preferences immediately and writes to disk asynchronously,
        // so a read right after this call already sees the new value.
        mPreferences.edit().putString(key.name(), value).apply();
    }

    private void putLong(Key key, long value) {
        mPreferences.edit().putLong(key.name(), value).apply();
    }

    private long getLong(Key key, long defaultValue) {
        return mPreferences.getLong(key.name(), defaultValue);
    }

    private void putInt(Key key, int value) {
        mPreferences.edit().putInt(key.name(), value).apply();
    }

    private int getInt(Key key, int defaultValue) {
        return mPreferences.getInt(key.name(), defaultValue);
    }

    private void putBoolean(Key key, boolean value) {
        mPreferences.edit().putBoolean(key.name(), value).apply();
    }

    private boolean getBoolean(Key key, boolean defaultValue) {
        return mPreferences.getBoolean(key.name(), defaultValue);
    }

    private void remove(Key key) {
        mPreferences.edit().remove(key.name()).apply();
    }

    /**
     * A null value removes the key, which matches how get() reports an absent entry.
     */
    private <T> void put(Key key, T value) {
        if (value == null) {
            remove(key);
        } else {
            putString(key, mGson.toJson(value));
        }
    }

    private <T> T get(Key key, Class<T> clazz) {
        String s = getString(key, null);
        // Both a missing key and an empty string give null without calling Gson; malformed JSON is
        // not caught and propagates as a Gson exception.
        if (!TextUtils.isEmpty(s)) {
            return mGson.fromJson(s, clazz);
        }
        return null;
    }

    private <T> void putList(Key key, List<T> value, Type typeOfT) {
        if (value == null) {
            remove(key);
        } else {
            putString(key, mGson.toJson(value, typeOfT));
        }
    }

    private <T> List<T> getList(Key key, Type typeOfT) {
        // Any failure while reading or parsing, as well as an absent entry, results in an empty
        // list rather than null.
        try {
            String s = getString(key, null);
            if (!TextUtils.isEmpty(s)) {
                return mGson.fromJson(s, typeOfT);
            }
        } catch (Exception e) {}
        return new ArrayList<>();
    }

    /**
     * The constant names are the actual preference keys, so renaming or removing a constant makes
     * previously saved values unreachable. Their order does not matter.
     */
    private enum Key {
        TOKEN,
        USER_ID,
        USER_PHONE,
        SMS_CODE_REQUEST_TIME,
        CITY,
        CITY_LOCATION,
        SESSION,
        DEFAULT_CITY,
        USER_PUSH_ID,
        DEVICE_PUSH_ID,
        LANGUAGE,
        DELIVERY_ADDRESS,
        SHOW_DELIVERY_ADDRESS_HINT,
        ADVERTISEMENT_PARTNER,
        TIME_DIFFERENCE,
        PROFILE,
        UNCONFIRMED_PHONE,
        GALVENOR_DATA,
        FIREBASE_TOKEN,
        AZURE_TOKEN,
        GALVENOR_UUID,
        USE_REDIRECT,
        LAST_ACTIVITY_TIME,
        ADVERTISEMENT_ID,
    }
}
