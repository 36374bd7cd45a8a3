/*
 * Process-wide holder of the app's storage, local database, managers and analytics event log,
 * reached through getInstance once onCreate has run. Each synchronized getter creates its object
 * on first call and returns that same object afterwards. The cart, common, profile and kitchen
 * tour managers are built with the URL from the legacy_api_url string resource. The language
 * stored in DataStorage drives getDefaultLocale, which feeds the localized context, localized
 * strings and setApplicationLanguage. The analytics send methods only append strings to an
 * in-memory, thread-safe list, and getSentEvents returns a copy of it.
 */
package ru.cymero.kfc_delivery;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import androidx.room.Room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.BaseEvent;
import ru.cymero.kfc_delivery.api.CartApi;
import ru.cymero.kfc_delivery.api.CommonApi;
import ru.cymero.kfc_delivery.api.GalvenorApi;
import ru.cymero.kfc_delivery.api.KitchenTourApi;
import ru.cymero.kfc_delivery.manager.CartManager;
import ru.cymero.kfc_delivery.manager.CommonManager;
import ru.cymero.kfc_delivery.manager.DataStorage;
import ru.cymero.kfc_delivery.manager.GalveNorManager;
import ru.cymero.kfc_delivery.manager.KitchenTourManager;
import ru.cymero.kfc_delivery.manager.LocationManager;
import ru.cymero.kfc_delivery.manager.PaymentManager;
import ru.cymero.kfc_delivery.manager.PermissionManager;
import ru.cymero.kfc_delivery.manager.PreferenceStorage;
import ru.cymero.kfc_delivery.manager.ProfileManager;
import ru.cymero.kfc_delivery.room.AppDatabase;

/**
 * The older version's Application: one instance, holding its storage, models cache and managers,
 * each made on first use. Analytics events are kept in memory.
 */
public class Application extends android.app.Application {
    /**
     * Null until onCreate runs, so getInstance returns null if it is called earlier.
     */
    private static Application sInstance;

    private DataStorage mDataStorage;
    private AppDatabase mModelsCache;
    private CartManager mCartManager;
    private CommonManager mCommonManager;
    private ProfileManager mProfileManager;
    private PaymentManager mPaymentManager;
    private KitchenTourManager mKitchenTourManager;
    private GalveNorManager mGalveNorManager;
    private LocationManager mLocationManager;
    /**
     * Created together with the Application, so its getter needs no lock or null check.
     */
    private final PermissionManager mPermissionManager = new PermissionManager();
    /**
     * Wrapped as a synchronized list so that events can be added from any thread without losing
     * entries.
     */
    private final List<String> mEvents = Collections.synchronizedList(new ArrayList<>());

    public static Application getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    private String getApiUrl() {
        return getString(R.string.legacy_api_url);
    }

    /**
     * The lazy getters all lock on the Application object, so they share one lock and two threads
     * never build two instances.
     */
    public synchronized DataStorage getDataStorage() {
        if (mDataStorage == null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            mDataStorage = new PreferenceStorage(preferences);
        }
        return mDataStorage;
    }

    public synchronized AppDatabase getModelsCache() {
        if (mModelsCache == null) {
            // Room opens the database file models_cache. On a schema version change with no
            // migration, it drops and recreates the tables, so cached models can be lost.
            mModelsCache = Room.databaseBuilder(this, AppDatabase.class, "models_cache")
                    .fallbackToDestructiveMigration().build();
        }
        return mModelsCache;
    }

    public synchronized CartManager getCartManager() {
        if (mCartManager == null) {
            mCartManager = new CartManager(new CartApi(getApiUrl()));
        }
        return mCartManager;
    }

    public synchronized CommonManager getCommonManager() {
        if (mCommonManager == null) {
            mCommonManager = new CommonManager(new CommonApi(getApiUrl()));
        }
        return mCommonManager;
    }

    public synchronized ProfileManager getProfileManager() {
        if (mProfileManager == null) {
            // ProfileManager takes the URL itself rather than an API object.
            mProfileManager = new ProfileManager(getApiUrl());
        }
        return mProfileManager;
    }

    public synchronized PaymentManager getPaymentManager() {
        if (mPaymentManager == null) {
            mPaymentManager = new PaymentManager();
        }
        return mPaymentManager;
    }

    public synchronized KitchenTourManager getKitchenTourManager() {
        if (mKitchenTourManager == null) {
            mKitchenTourManager = new KitchenTourManager(new KitchenTourApi(getApiUrl()));
        }
        return mKitchenTourManager;
    }

    public synchronized GalveNorManager getGalveNorManager() {
        if (mGalveNorManager == null) {
            // The Galvenor API is built without a URL from this class.
            mGalveNorManager = new GalveNorManager(new GalvenorApi());
        }
        return mGalveNorManager;
    }

    public synchronized LocationManager getLocationManager() {
        if (mLocationManager == null) {
            mLocationManager = new LocationManager();
        }
        return mLocationManager;
    }

    public PermissionManager getPermissionManager() {
        return mPermissionManager;
    }

    public boolean hasConnection() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline, and so does a network
        // that exists but is not yet connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The language chosen in settings, else the device's. */
    public Locale getDefaultLocale() {
        Locale language = getDataStorage().getLanguage();
        return language != null ? language : Locale.getDefault();
    }

    public Context getLocalizedContext() {
        // Works on a copy, so the application's own resources keep their configuration and only
        // the returned context uses the chosen locale.
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(getDefaultLocale());
        return createConfigurationContext(configuration);
    }

    public String getLocalizedString(int resId, Object... formatArgs) {
        return getLocalizedContext().getString(resId, formatArgs);
    }

    /** Applies the chosen language to the application's resources. */
    @SuppressWarnings("deprecation")
    public void setApplicationLanguage() {
        Locale locale = getDefaultLocale();
        // This also changes the process-wide default locale. Later getDefaultLocale calls with no
        // stored language then return this locale rather than the device's.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        // updateConfiguration is deprecated, hence the suppression. It changes the resources
        // shared by the whole application in place.
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    public String getGoogleAnalyticsClientId() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The id is made once as a random UUID and stored, so later calls return the same value;
        // apply writes it to disk in the background.
        String id = preferences.getString("ga_client_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("ga_client_id", id).apply();
        }
        return id;
    }

    public void sendEvent2(Event2 event, String... parameters) {
        // Nothing is sent over the network here: the event's JSON text is only appended to the
        // log.
        mEvents.add(event.makeJson(parameters));
    }

    public void sendFirebaseEvent(BaseEvent event) {
        // Stored as the event name, one space, then the string form of its arguments.
        mEvents.add(event.getName() + " " + event.getArgs());
    }

    public void sendAppsFlyerEvent(String event) {
        mEvents.add(event);
    }

    /** The analytics events sent so far, oldest first. */
    public List<String> getSentEvents() {
        // Returns a copy taken through the synchronized list, so it sees a consistent state.
        // Callers can then iterate it without the list's lock and cannot change the stored log.
        return new ArrayList<>(mEvents);
    }
}
