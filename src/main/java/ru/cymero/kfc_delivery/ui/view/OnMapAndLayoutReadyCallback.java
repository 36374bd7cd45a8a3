/*
 * Joins two separate signals, the map's async readiness and the view's first non-zero size, into
 * one Observable that emits the GoogleMap once and completes. Each subscription creates its own
 * callback. Whichever of onMapReady and onGlobalLayout comes last triggers the emit, and disposal
 * removes the layout listener.
 */
package ru.cymero.kfc_delivery.ui.view;

import android.view.ViewTreeObserver;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Hands out the map of a MapView once both the map is ready and the view is laid out, so camera
 * moves that fit bounds to the view's size can run at once.
 */
public class OnMapAndLayoutReadyCallback implements OnMapReadyCallback, ViewTreeObserver.OnGlobalLayoutListener {

    private final MapView mMapView;
    private final ObservableEmitter<GoogleMap> mEmitter;
    private GoogleMap mMap;
    private boolean mLaidOut;

    private OnMapAndLayoutReadyCallback(MapView mapView, ObservableEmitter<GoogleMap> emitter) {
        mMapView = mapView;
        mEmitter = emitter;
    }

    public static Observable<GoogleMap> onMapAndLayoutReadyObservable(MapView mapView) {
        return Observable.create(emitter -> {
            OnMapAndLayoutReadyCallback callback = new OnMapAndLayoutReadyCallback(mapView, emitter);
            emitter.setCancellable(() -> mapView.getViewTreeObserver().removeOnGlobalLayoutListener(callback));
            // A view that already has a size counts as laid out, so no layout listener is added.
            callback.mLaidOut = mapView.getWidth() > 0 && mapView.getHeight() > 0;
            if (!callback.mLaidOut) {
                mapView.getViewTreeObserver().addOnGlobalLayoutListener(callback);
            }
            mapView.getMapAsync(callback);
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        emitIfReady();
    }

    @Override
    public void onGlobalLayout() {
        // Layout passes with a zero width or height are ignored. The listener stays until a real
        // size arrives, then removes itself so it acts only once.
        if (mMapView.getWidth() > 0 && mMapView.getHeight() > 0) {
            mMapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            mLaidOut = true;
            emitIfReady();
        }
    }

    private void emitIfReady() {
        // Emits only when both halves are in and the subscriber has not disposed.
        if (mMap != null && mLaidOut && !mEmitter.isDisposed()) {
            mEmitter.onNext(mMap);
            mEmitter.onComplete();
        }
    }
}
