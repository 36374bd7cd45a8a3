/*
 * Shows restaurants on a clustered map with a bottom sheet for the selected restaurant and custom
 * zoom and my-location buttons. The map view gets the host lifecycle calls, and setup continues in
 * onMapReady once the map-and-layout observable emits. Restaurant data arrives through
 * setRestaurants, and addMarkers only draws it once mMap is set, so data that comes before the map
 * is drawn later. The selection lives in mSelectedRestaurant and drives the marker icons, the
 * bottom sheet content and the button margins. The camera position is saved when the view is
 * destroyed and reused when the map is ready again.
 */
package ru.cymero.kfc_delivery.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.R;
import ru.cymero.kfc_delivery.analytics.Event2;
import ru.cymero.kfc_delivery.analytics.firebase.BaseEvent;
import ru.cymero.kfc_delivery.databinding.FmtRestaurantsMapBinding;
import ru.cymero.kfc_delivery.manager.PermissionManager;
import ru.cymero.kfc_delivery.model.Restaurant;
import ru.cymero.kfc_delivery.ui.adapter.RestaurantPagerAdapter;
import ru.cymero.kfc_delivery.ui.view.OnMapAndLayoutReadyCallback;
import ru.cymero.kfc_delivery.utils.IntentUtils;
import ru.cymero.kfc_delivery.utils.Log;

/**
 * Отображает рестораны на карте
 */
public class RestaurantsMapFragment extends BaseFragment<FmtRestaurantsMapBinding> implements RestaurantPagerAdapter.Listener {

    private GoogleMap mMap;
    /**
     * Cluster items are rebuilt from this list. It is filled only by setRestaurants and read by
     * addMarkers.
     */
    private final List<Restaurant> mRestaurants = new ArrayList<>();
    private Marker mMyLocationMarker;
    private Circle mCircle;
    /**
     * Icons for normal and selected restaurant markers. They are built once in onCreate and may be
     * null if the drawable could not be turned into a bitmap.
     */
    private BitmapDescriptor mMarkerImage;
    private BitmapDescriptor mActiveMarkerImage;
    private Restaurant mSelectedRestaurant;
    private BottomSheetBehavior mBottomSheetBehavior;
    private Disposable mMapDisposable;
    private Location mMyLocation;
    private ClusterManager<RestaurantMarker> mClusterManager;
    /**
     * Full tab bar height, measured on the first upward slide of the sheet and used to shrink the
     * tabs in step with it. 0 means not measured yet.
     */
    private int mTabsHeight;
    // Позиция камеры при уничтожении фрагмента
    private CameraPosition mCameraPosition;

    public static RestaurantsMapFragment newInstance() {
        return new RestaurantsMapFragment();
    }

    @SuppressLint("UseSparseArrays")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Converts dp to pixels for this screen. For example, at density 3 the normal icon is
        // 90×120 px and the active one 105×138 px, so the selected marker is slightly larger.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mMarkerImage = getMapMarker(R.drawable.ic_map_restaurant, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, metrics), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, metrics));
        mActiveMarkerImage = getMapMarker(R.drawable.ic_map_restaurant_active, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, metrics), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, metrics));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The map and control buttons start hidden, and the error state is set at once if Play
        // services are missing.
        mBinding.map.setVisibility(View.GONE);
        mBinding.myLocation.setVisibility(View.GONE);
        mBinding.zoomOut.setVisibility(View.GONE);
        mBinding.zoomIn.setVisibility(View.GONE);
        mBinding.setError(!isGooglePlayServicesAvailable(getActivity()));
        mBinding.executePendingBindings();

        // MapView needs its own lifecycle calls, starting with onCreate; the other forwarded
        // callbacks below keep it in step with the fragment.
        mBinding.map.onCreate(savedInstanceState);

        mMyLocation = getLocationManager().getLastLocation();

        // onMapReady runs only after this emits. The subscription is disposed in onDestroyView so
        // a late emission cannot reach a destroyed view.
        mMapDisposable = OnMapAndLayoutReadyCallback.onMapAndLayoutReadyObservable(mBinding.map).subscribe(
                this::onMapReady,
                e -> {
                    Log.e(e);
                    // Показываем ошибку при проблемах инициализации карты
                    mBinding.setError(true);
                }
        );

        bindZoomInButton();
        bindZoomOutButton();
        bindMyLocationButton();
        bindBottomSheet();
        // Reset so the tab height is measured again for the new view.
        mTabsHeight = 0;
    }

    @Override
    int getLayoutId() {
        return R.layout.fmt_restaurants_map;
    }

    @Override
    public void onStart() {
        super.onStart();
        mBinding.map.onStart();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onResume() {
        super.onResume();
        mBinding.map.onResume();
        // Runs only when the map already exists and location permission is granted. The built-in
        // my-location layer stays off because this fragment draws its own marker, and the custom
        // button is enabled only if a location is known.
        if (mMap != null && PermissionManager.isPermissionGranted(PermissionManager.Permission.LOCATION)) {
            mMap.setMyLocationEnabled(false);
            mBinding.setMyLocationEnabled(mMyLocation != null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.map.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.map.onStop();
    }

    @Override
    public void onDestroyView() {
        // Saves the camera before the map goes away, so the next onMapReady reopens the same view.
        if (mMap != null) {
            mCameraPosition = mMap.getCameraPosition();
        }

        if (mMapDisposable != null) {
            mMapDisposable.dispose();
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding.map.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mBinding != null) {
            mBinding.map.onLowMemory();
        }
    }

    @Override
    public void setTitle() {
    }

    /**
     * Заполняет список ресторанов для отображения
     */
    @Override
    public void setRestaurants(List<Restaurant> restaurants) {
        // A null argument leaves an empty list, which clears every marker. addMarkers does nothing
        // until the map is ready, and onMapReady calls it again later.
        mRestaurants.clear();
        if (restaurants != null) {
            mRestaurants.addAll(restaurants);
        }
        addMarkers();
    }

    /**
     * Вызывается при готовности карты
     */
    @SuppressLint("MissingPermission")
    public void onMapReady(GoogleMap map) {
        mMap = map;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.setBuildingsEnabled(true);
        if (PermissionManager.isPermissionGranted(PermissionManager.Permission.LOCATION)) {
            mMap.setMyLocationEnabled(false);
        }

        // The cluster manager needs a live map, so it is created here and not earlier.
        // setMarkerActive and setMarkerInactive cast its renderer to MarkerRenderer.
        mClusterManager = new ClusterManager<>(getActivity(), mMap);
        MarkerRenderer renderer = new MarkerRenderer(getActivity(), mMap, mClusterManager);
        // A minimum cluster size of 2 makes the renderer group even a pair of nearby items.
        renderer.setMinClusterSize(2);
        mClusterManager.setRenderer(renderer);
        // Tapping one restaurant zooms to it at level 15 with a 30° tilt, moves the selection,
        // opens the sheet and logs analytics. cluster() re-renders the items so
        // onBeforeClusterItemRendered applies the new icons. Returning true consumes the tap so
        // the map's default marker behaviour does not run.
        mClusterManager.setOnClusterItemClickListener(marker -> {
            CameraPosition position = new CameraPosition.Builder()
                    .target(marker.getPosition())
                    .zoom(15f)
                    .tilt(30)
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));

            setMarkerInactive(mSelectedRestaurant);
            mSelectedRestaurant = marker.getRestaurant();
            setMarkerActive(mSelectedRestaurant);
            showRestaurantInfo();
            sendEvent2(Event2.RESTAURANTS_RESTAURANT_DETAIL_CLICK);
            sendFirebaseEvent(new BaseEvent("restaurant_detail"));

            // The camera has just zoomed to 15, so both zoom buttons are made usable again.
            mBinding.zoomIn.setEnabled(true);
            mBinding.zoomIn.setAlpha(1f);
            mBinding.zoomOut.setEnabled(true);
            mBinding.zoomOut.setAlpha(1f);

            mClusterManager.cluster();
            return true;
        });
        // Tapping a cluster fits the camera to all its items, with 60 dp padding (120 px at
        // density 2). If that throws for any reason, it falls back to zooming two levels in on the
        // cluster centre.
        mClusterManager.setOnClusterClickListener(cluster -> {
            try {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (RestaurantMarker item : cluster.getItems()) {
                    builder.include(item.getPosition());
                }
                mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), (int) (60 * getResources().getDisplayMetrics().density)));
                mBinding.zoomOut.setEnabled(true);
                mBinding.zoomOut.setAlpha(1f);
            } catch (Exception e) {
                CameraPosition position = new CameraPosition.Builder()
                        .target(cluster.getPosition())
                        .zoom(mMap.getCameraPosition().zoom + 2)
                        .tilt(30)
                        .build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
            }
            return true;
        });
        // The cluster manager must get the map's camera-idle and marker events, or clusters never
        // re-form on zoom and the item and cluster click listeners never fire.
        mMap.setOnInfoWindowClickListener(mClusterManager);
        mMap.setOnCameraIdleListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);

        UiSettings settings = mMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setMyLocationButtonEnabled(false);
        settings.setCompassEnabled(true);

        // Зумим карту на восстановленную позицию, или на позицию пользователя, или на все рестораны, или на единственный ресторан, или на позицию по умолчанию
        if (mCameraPosition == null) {
            // A location at exactly (0, 0) is treated as no fix and falls through to the
            // restaurant-based camera.
            if (mMyLocation != null && !(mMyLocation.getLatitude() == 0 && mMyLocation.getLongitude() == 0)) {
                mCameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(mMyLocation.getLatitude(), mMyLocation.getLongitude()))
                        .zoom(15f)
                        .tilt(30)
                        .build();
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mCameraPosition));
            } else {
                // With no usable location, the camera is placed from the cached restaurants of the
                // default city, loaded on the io scheduler and handled on the main thread.
                execute(
                        getCommonManager().getRestaurantsFromCache(getDataStorage().getDefaultCity()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                        restaurants -> {
                            CameraUpdate cameraUpdate;
                            // Two or more restaurants fit the camera to their bounds with 40 dp
                            // padding. Exactly one is centred at zoom 15. None falls back to the
                            // fixed coordinate below.
                            if (restaurants.size() > 1) {
                                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                                for (Restaurant restaurant : restaurants) {
                                    builder.include(new LatLng(restaurant.getLatitude(), restaurant.getLongitude()));
                                }
                                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
                                cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
                            } else {
                                LatLng position = restaurants.size() == 1
                                        ? new LatLng(restaurants.get(0).getLatitude(), restaurants.get(0).getLongitude())
                                        : new LatLng(55.753564, 37.621085);
                                mCameraPosition = new CameraPosition.Builder()
                                        .target(position)
                                        .zoom(15f)
                                        .tilt(30)
                                        .build();
                                cameraUpdate = CameraUpdateFactory.newCameraPosition(mCameraPosition);
                            }
                            // The map may be gone by the time the cache responds, so the result is
                            // applied only if it is still set. The resulting position is then kept
                            // for later restores.
                            if (mMap != null) {
                                mMap.moveCamera(cameraUpdate);
                                mCameraPosition = mMap.getCameraPosition();
                            }
                        },
                        e -> {
                            // Cancellation is expected when the request is dropped, so it is not
                            // logged.
                            if (!(e instanceof CancellationException)) {
                                Log.e(e);
                            }
                        }
                        , false);
            }
        } else {
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(mCameraPosition));
        }
        // Draws any restaurants that setRestaurants delivered before the map was ready.
        addMarkers();
    }

    /**
     * Настройка нижнего блока с информацией о ресторане
     */
    private void bindBottomSheet() {
        mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.restaurantInfo.getRoot());
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Dragging the sheet fully open replaces the current screen with the details
                // fragment on the back stack, with no animation. The tab bar is hidden and its
                // height reset to WRAP_CONTENT, undoing the shrink made in onSlide.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    sendEvent2(Event2.RESTAURANTS_RESTAURANT_DESCRIPTION_CLICK);
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(0, 0, 0, 0)
                            .addToBackStack(RestaurantInfoFragment.class.getSimpleName())
                            .replace(R.id.fragment, RestaurantInfoFragment.newInstance(mSelectedRestaurant), RestaurantInfoFragment.class.getSimpleName())
                            .commitAllowingStateLoss();
                    TabLayout tabLayout = getTabLayout();
                    if (tabLayout != null) {
                        tabLayout.setVisibility(View.GONE);
                        ViewGroup.LayoutParams params = tabLayout.getLayoutParams();
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        tabLayout.setLayoutParams(params);
                    }
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Hiding the sheet clears the selection and restores the normal icon.
                    if (mSelectedRestaurant != null) {
                        setMarkerInactive(mSelectedRestaurant);
                    }
                    mSelectedRestaurant = null;
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                TabLayout tabLayout = getTabLayout();
                if (tabLayout != null) {
                    ViewGroup.LayoutParams params = tabLayout.getLayoutParams();
                    // For offsets above 0 (collapsed towards expanded), the tabs shrink in
                    // proportion. With a 56 px tab bar, v = 0.5 gives 28 px and v = 1 gives 0.
                    if (v > 0 && tabLayout.getVisibility() == View.VISIBLE) {
                        if (mTabsHeight == 0) {
                            mTabsHeight = tabLayout.getHeight();
                        }
                        params.height = (int) (mTabsHeight * (1 - v));
                        tabLayout.requestLayout();
                    } else {
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        tabLayout.requestLayout();
                        int peekHeight = mBottomSheetBehavior.getPeekHeight();
                        setButtonsBottomMargin((int) (peekHeight * (v + 1)));
                    }
                }
            }
        });
        // Both actions read the restaurant from the binding, not from mSelectedRestaurant, and do
        // nothing if none is bound.
        mBinding.restaurantInfo.btnDirections.setOnClickListener(view -> {
            Restaurant restaurant = mBinding.restaurantInfo.getRestaurant();
            if (restaurant != null) {
                sendEvent2(Event2.RESTAURANTS_GET_PATH_CLICK);
                sendFirebaseEvent(new BaseEvent("get_path"));
                IntentUtils.openNavigation(getActivity(), restaurant.getLatitude(), restaurant.getLongitude());
            }
        });
        mBinding.restaurantInfo.btnCall.setOnClickListener(view -> {
            Restaurant restaurant = mBinding.restaurantInfo.getRestaurant();
            if (restaurant != null) {
                sendEvent2(Event2.RESTAURANTS_CALL_RESTAURANT_CLICK);
                sendFirebaseEvent(new BaseEvent("call_restaurant"));
                IntentUtils.dial(getActivity(), restaurant.getPhone());
            }
        });
        // At this point there is no selection, so this hides the sheet or resets the button margin
        // to 0.
        showRestaurantInfo();
    }

    /**
     * Увеличение зума на карте
     */
    private void bindZoomInButton() {
        mBinding.zoomIn.setOnClickListener(v -> {
            if (mMap != null) {
                mMap.animateCamera(CameraUpdateFactory.zoomIn());
                // getCameraPosition still gives the zoom from before the animation, so +1 predicts
                // the new level. For example, at zoom 20 with a maximum of 21 the button turns off
                // and fades to 0.3.
                mBinding.zoomIn.setEnabled(mMap.getCameraPosition().zoom + 1 < mMap.getMaxZoomLevel());
                mBinding.zoomIn.setAlpha(mBinding.zoomIn.isEnabled() ? 1f : 0.3f);
            }
            // Zooming in always leaves room to zoom out, so the other button is re-enabled even if
            // the map is not ready.
            mBinding.zoomOut.setEnabled(true);
            mBinding.zoomOut.setAlpha(1f);
        });
    }

    /**
     * Уменьшение зума на карте
     */
    private void bindZoomOutButton() {
        mBinding.zoomOut.setOnClickListener(v -> {
            if (mMap != null) {
                mMap.animateCamera(CameraUpdateFactory.zoomOut());
                // Mirror of the zoom-in check: at zoom 3 with a minimum of 2 the button turns off.
                mBinding.zoomOut.setEnabled(mMap.getCameraPosition().zoom - 1 > mMap.getMinZoomLevel());
                mBinding.zoomOut.setAlpha(mBinding.zoomOut.isEnabled() ? 1f : 0.3f);
            }
            mBinding.zoomIn.setEnabled(true);
            mBinding.zoomIn.setAlpha(1f);
        });
    }

    /**
     * Центрирование карты на местоположении пользователя
     */
    private void bindMyLocationButton() {
        mBinding.myLocation.setOnClickListener(v -> {
            // Centres on the last known location at the same zoom 15 and 30° tilt used elsewhere.
            // It does nothing until both the map and a location exist.
            if (mMap != null && mMyLocation != null) {
                CameraPosition position = new CameraPosition.Builder()
                        .target(new LatLng(mMyLocation.getLatitude(), mMyLocation.getLongitude()))
                        .zoom(15f)
                        .tilt(30)
                        .build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
            }
        });
        // The button starts enabled only if a last location was available. onMessageEvent enables
        // it later when a fix arrives.
        mBinding.setMyLocationEnabled(mMyLocation != null);
    }

    /**
     * Добавление маркеров ресторанов
     */
    private void addMarkers() {
        if (mMap != null) {
            // Items are rebuilt from mRestaurants each time, so repeated calls do not duplicate
            // markers.
            mClusterManager.clearItems();
            for (Restaurant restaurant : mRestaurants) {
                mClusterManager.addItem(new RestaurantMarker(restaurant));
            }
            mClusterManager.cluster();
            // Also redraws the user's marker and accuracy circle.
            showMyLocationMarker();
        }
    }

    /**
     * Показываем местоположение пользователя на карте
     */
    private void showMyLocationMarker() {
        // The previous marker and circle are removed first, so each new fix leaves one marker on
        // the map, not a trail.
        if (mMap != null && mMyLocation != null && getActivity() != null) {
            if (mMyLocationMarker != null) {
                mMyLocationMarker.remove();
            }
            if (mCircle != null) {
                mCircle.remove();
            }
            LatLng location = new LatLng(mMyLocation.getLatitude(), mMyLocation.getLongitude());
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
            // A 24 dp square icon anchored at its centre, so the point sits on the exact location.
            // If the icon could not be built, the default marker is used.
            BitmapDescriptor markerImage = getMapMarker(R.drawable.ic_my_position_marker, size, size);
            // Маркер
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(location)
                    .anchor(0.5f, 0.5f);
            if (markerImage != null) {
                markerOptions.icon(markerImage);
            }
            mMyLocationMarker = mMap.addMarker(markerOptions);
            // Окружность точности определения местоположения
            CircleOptions circleOptions = new CircleOptions()
                    .radius(mMyLocation.getAccuracy())
                    .center(location)
                    .fillColor(ContextCompat.getColor(getActivity(), R.color.colorMapCircle))
                    .strokeWidth(0f);
            mCircle = mMap.addCircle(circleOptions);
        }
    }

    /**
     * Делает маркер ресторана активным
     */
    private void setMarkerActive(Restaurant restaurant) {
        if (restaurant != null && mClusterManager != null) {
            // A fresh wrapper finds the rendered marker because RestaurantMarker equality compares
            // restaurant ids. The marker is null when the restaurant is currently drawn inside a
            // cluster, and then nothing changes.
            Marker marker = ((MarkerRenderer) mClusterManager.getRenderer()).getMarker(new RestaurantMarker(restaurant));
            if (marker != null) {
                marker.setIcon(mActiveMarkerImage);
            }
        }
    }

    /**
     * Делает маркер ресторана неактивным
     */
    private void setMarkerInactive(Restaurant restaurant) {
        // Same lookup as setMarkerActive. Null restaurants, an uninitialised map and clustered
        // items are all skipped.
        if (restaurant != null && mClusterManager != null) {
            Marker marker = ((MarkerRenderer) mClusterManager.getRenderer()).getMarker(new RestaurantMarker(restaurant));
            if (marker != null) {
                marker.setIcon(mMarkerImage);
            }
        }
    }

    /**
     * Возвращает маркер карты из drawable
     */
    private BitmapDescriptor getMapMarker(int resourceId, int width, int height) {
        try {
            BitmapDescriptor image;

            // Draws the drawable into a bitmap of the given pixel size, because marker icons need
            // a bitmap. Any failure, including a missing drawable, returns null instead of
            // throwing.
            Drawable markerDrawable = ContextCompat.getDrawable(getActivity(), resourceId);
            markerDrawable.setBounds(0, 0, width, height);

            Bitmap markerBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(markerBitmap);
            markerDrawable.draw(canvas);

            image = BitmapDescriptorFactory.fromBitmap(markerBitmap);

            return image;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Проверяет, доступны ли на устройстве сервисы Google Play
     */
    private boolean isGooglePlayServicesAvailable(Activity activity) {
        final GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        final int result = googleAPI.isGooglePlayServicesAvailable(activity);
        // Any result other than SUCCESS counts as unavailable. If the user can fix it, the
        // standard Play services dialog is shown with request code 1001.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.showErrorDialogFragment(activity, result, 1001);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Получение текущей геолокации пользователя
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("MissingPermission")
    public void onMessageEvent(Location location) {
        // Only the first fix moves the camera, because mMyLocation is still null then. Later fixes
        // update the marker without pulling the map away from where the user has panned.
        if (mMyLocation == null && mMap != null) {
            CameraPosition position = new CameraPosition.Builder()
                    .target(new LatLng(location.getLatitude(), location.getLongitude()))
                    .zoom(15f)
                    .tilt(30)
                    .build();
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
        if (PermissionManager.isPermissionGranted(PermissionManager.Permission.LOCATION) && mMap != null) {
            mMap.setMyLocationEnabled(false);
        }
        // Turns the button on regardless of map state, since a location now exists for it to
        // centre on.
        mBinding.setMyLocationEnabled(true);
        mMyLocation = location;
        showMyLocationMarker();
    }

    public void onRestaurantSelectedFromList(Restaurant restaurant) {
        // The old marker's icon is reset before the selection changes, so at most one marker looks
        // active.
        if (mSelectedRestaurant != null) {
            setMarkerInactive(mSelectedRestaurant);
        }
        mSelectedRestaurant = restaurant;
        if (mSelectedRestaurant != null) {
            setMarkerActive(mSelectedRestaurant);
        }
        showRestaurantInfo();

        if (mSelectedRestaurant != null) {
            // Kept in mCameraPosition so onMapReady opens on this restaurant if the map is not
            // ready yet. A null restaurant leaves the camera unchanged.
            mCameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(mSelectedRestaurant.getLatitude(), mSelectedRestaurant.getLongitude()))
                    .zoom(15f)
                    .tilt(30)
                    .build();
            if (mMap != null) {
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(mCameraPosition));
            }
        }
    }

    /**
     * Отображает информацию о выбранном ресторане
     */
    public void showRestaurantInfo() {
        if (mSelectedRestaurant != null) {
            mBinding.restaurantInfo.setRestaurant(mSelectedRestaurant);
            mBinding.restaurantInfo.executePendingBindings();
            // The header has no measured height until layout, so the peek height is set in a
            // posted runnable. If the sheet is already collapsed, setState would not move it, so
            // the button margin is set directly; otherwise collapsing drives the margin through
            // onSlide.
            mBinding.restaurantInfo.header.post(() -> {
                int headerHeight = mBinding.restaurantInfo.header.getMeasuredHeight();
                mBottomSheetBehavior.setPeekHeight(headerHeight);
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    setButtonsBottomMargin(mBottomSheetBehavior.getPeekHeight());
                } else {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            });
        } else {
            // Same pattern for no selection: if already hidden, the margin is reset directly;
            // otherwise hiding the sheet moves the buttons through the slide callback.
            if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                setButtonsBottomMargin(0);
            } else {
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }
    }

    /**
     * Устанавливает нижний отступ для кнопок управления картой
     */
    private void setButtonsBottomMargin(int margin) {
        // Also reached from posted runnables and sheet callbacks, which can fire after the
        // fragment is detached, when getResources would fail.
        if (isAdded()) {
            int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.myLocation.getLayoutParams();
            // 16 dp is always added above the sheet, so at margin 0 the button still sits 16 dp
            // from the bottom.
            params.setMargins(0, 0, 0, margin + offset);
            mBinding.myLocation.setLayoutParams(params);
        }
    }

    /**
     * Отображение маркера ресторана на карте
     */
    private class MarkerRenderer extends DefaultClusterRenderer<RestaurantMarker> {

        public MarkerRenderer(Context context, GoogleMap map, ClusterManager<RestaurantMarker> clusterManager) {
            super(context, map, clusterManager);
        }

        @Override
        protected void onBeforeClusterItemRendered(RestaurantMarker restaurantMarker, MarkerOptions markerOptions) {
            // -1 stands for no selection, so with nothing selected every item gets the normal
            // icon. When cluster() re-renders after a tap, the selected id gets the active icon.
            long selectedRestaurantId = mSelectedRestaurant != null ? mSelectedRestaurant.getId() : -1;
            markerOptions.icon(restaurantMarker.getRestaurant().getId() != selectedRestaurantId ? mMarkerImage : mActiveMarkerImage);
        }

        @Override
        protected int getColor(int clusterSize) {
            // All clusters use the accent colour, whatever their size.
            return ContextCompat.getColor(Application.getInstance(), R.color.colorAccent);
        }
    }

    /**
     * Модель маркера ресторана для отображения на карте
     */
    private class RestaurantMarker implements ClusterItem {
        private Restaurant mRestaurant;

        private RestaurantMarker(Restaurant restaurant) {
            mRestaurant = restaurant;
        }

        public Restaurant getRestaurant() {
            return mRestaurant;
        }

        @Override
        public LatLng getPosition() {
            // Builds a new LatLng from the restaurant on every call.
            return new LatLng(mRestaurant.getLatitude(), mRestaurant.getLongitude());
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Equality and hashCode both use only the restaurant id, which is what lets
            // setMarkerActive look up a rendered marker with a new wrapper.
            return (obj instanceof RestaurantMarker) && mRestaurant.getId() == ((RestaurantMarker) obj).getRestaurant().getId();
        }

        @Override
        public int hashCode() {
            return new Long(mRestaurant != null ? mRestaurant.getId() : 0).hashCode();
        }

        @Override
        public String getTitle() {
            // No title or snippet, so the cluster library sets no info-window text on these
            // markers.
            return null;
        }

        @Override
        public String getSnippet() {
            return null;
        }
    }
}
