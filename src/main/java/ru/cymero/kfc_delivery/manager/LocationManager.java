/*
 * Tracks the device location for one lifecycle owner and turns coordinates into a City. When an
 * observed owner starts, the location settings are checked; success starts high-accuracy updates,
 * and a resolvable failure may open the system settings dialog once per request. Each new fix is
 * stored and posted as a sticky EventBus event, and updates stop when the tracked owner stops.
 * getCity reverse-geocodes a location off the main thread, preferring a cached city with the same
 * locality name.
 */
package ru.cymero.kfc_delivery.manager;

import android.annotation.SuppressLint;
import android.content.IntentSender;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.model.City;
import ru.cymero.kfc_delivery.ui.activity.MainActivity;
import ru.cymero.kfc_delivery.utils.Log;

public class LocationManager implements DefaultLifecycleObserver {

    /**
     * Only events from this owner stop updates or clear the callback; another owner still
     * registered only triggers settings checks and removes itself on destroy.
     */
    private LifecycleOwner mOwner;

    public interface Callback {
        AppCompatActivity getActivity();
    }

    private final FusedLocationProviderClient  mFusedLocationClient;
    private final LocationRequest mLocationRequest;
    private final LocationCallback mLocationCallback;
    private Callback mCallback;
    private Location mLastLocation;
    private Geocoder mGeocoder;
    /**
     * One-shot request for the settings dialog, cleared once the dialog is launched or the owner
     * is destroyed.
     */
    private boolean mShowTurnOnGpsDialog;

    /**
     * The request and callback are built before anything uses them. The last known location is
     * fetched only if permission is already granted; otherwise mLastLocation stays null until
     * updates arrive.
     */
    public LocationManager() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(Application.getInstance());
        mLocationRequest = makeLocationRequest();
        mLocationCallback = makeLocationCallback();
        initGeocoder();
        updateLastLocation();
    }

    /**
     * A previous owner is not unregistered here; adding an observer to an owner that has already
     * started replays its lifecycle events, so onStart runs right away.
     */
    public void observe(LifecycleOwner owner, Callback callback) {
        mOwner = owner;
        mOwner.getLifecycle().addObserver(this);
        mCallback = callback;
    }

    /**
     * Can be called again to rebuild the geocoder with the current localized context and default
     * locale.
     */
    public void initGeocoder() {
        Application application = Application.getInstance();
        mGeocoder = new Geocoder(application.getLocalizedContext(), application.getDefaultLocale());
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        checkLocationServicesIsOn();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        if(owner.equals(mOwner))
            stopLocationUpdates();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        if(owner.equals(mOwner)) {
            mCallback = null;
            mOwner = null;
            mShowTurnOnGpsDialog = false;
        }
    }

    public void setShowTurnOnGpsDialogIfNeeded() {
        mShowTurnOnGpsDialog = true;
    }

    private void checkLocationServicesIsOn() {
        if (!PermissionManager.isPermissionGranted(PermissionManager.Permission.LOCATION))
            return;

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest)
                .setAlwaysShow(false);

        SettingsClient settingsClient = LocationServices.getSettingsClient(Application.getInstance());
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(builder.build());
        task.addOnCompleteListener(task1 -> {
            try {
                LocationSettingsResponse response = task1.getResult(ApiException.class);
                startLocationUpdates();
            } catch (ApiException exception) {
                switch (exception.getStatusCode()) {
                    // Other failure codes fall through, leaving updates off.
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        // The dialog is attempted only while the owner is resumed, the callback is
                        // a MainActivity and a dialog was requested.
                        if(mOwner != null
                                && mOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            if (mCallback instanceof MainActivity && mShowTurnOnGpsDialog) {
                                try {
                                    ResolvableApiException resolvable = (ResolvableApiException) exception;
                                    // The user's answer comes back to that activity's
                                    // onActivityResult under request code 1039.
                                    resolvable.startResolutionForResult(mCallback.getActivity(), 1039);
                                    // Cleared only after a successful launch; if sending fails the
                                    // flag stays set and the next onStart tries again.
                                    mShowTurnOnGpsDialog = false;
                                } catch (IntentSender.SendIntentException ignored) {}
                            }
                        }
                        break;
                }
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Checked again because this runs later, from the settings task callback.
        if(!PermissionManager.isPermissionGranted(PermissionManager.Permission.LOCATION)) {
            Log.e("location permissions is not granted");
            return;
        }

        try {
            // Failures are logged instead of thrown, so a refused request leaves no updates
            // running.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
        } catch(Exception exc) {
            Log.e(exc);
        }
    }

    private void stopLocationUpdates() {
        try {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        } catch (Exception exc) {
            Log.e(exc);
        }
    }

    public Location getLastLocation() {
        return mLastLocation;
    }

    @SuppressLint("MissingPermission")
    private void updateLastLocation() {
        if(PermissionManager.isPermissionGranted(PermissionManager.Permission.LOCATION))
            mFusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                setLocation(location);
            });
    }

    private LocationRequest makeLocationRequest() {
        // Asks for updates about every 30 seconds, accepts them as often as every 15 seconds, at
        // high accuracy.
        return LocationRequest.create()
                .setInterval(30 * 1000)
                .setFastestInterval(15 * 1000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private LocationCallback makeLocationCallback() {
        return new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                setLocation(locationResult.getLastLocation());
            }
        };
    }

    /**
     * Compares by reference, so only the identical object is skipped. A null clears the stored fix
     * without posting, and the sticky post lets subscribers that register later still receive the
     * latest fix.
     */
    private void setLocation(Location location) {
        if(location == mLastLocation)
            return;

        mLastLocation = location;
        if(mLastLocation != null)
            EventBus.getDefault().postSticky(mLastLocation);
    }

    /**
     * Emits a City when the geocoder finds an address, or completes empty for a null location, no
     * result or a geocoder exception. The work runs on the io scheduler and results arrive on the
     * main thread.
     */
    public Maybe<City> getCity(Location location) {
        return Maybe.<City>create(emitter -> {
            List<Address> list = new ArrayList<>();
            if(location != null) {
                try {
                    list.addAll(mGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1));
                } catch (Exception ignored) {}
            }
            if (list.size() > 0 && location != null) {
                Address address = list.get(0);
                // A cached city whose name matches the locality is reused; otherwise a new one is
                // built from that name. Either way its coordinates are then set to the given
                // location's, not the city's.
                City city = Application.getInstance().getModelsCache().citiesDAO().findCity(address.getLocality());
                if (city == null) {
                    city = City.newInstance(address.getLocality());
                }
                city.setLatitude(location.getLatitude());
                city.setLongitude(location.getLongitude());
                emitter.onSuccess(city);
            } else {
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
