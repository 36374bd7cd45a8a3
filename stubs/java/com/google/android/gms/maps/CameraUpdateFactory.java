// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps is not served): camera changes the
// stand-in map applies to its position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(current -> position);
    }

    /** Centres the camera on the bounds; with no map drawn there is no view size to fit a zoom to. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(current -> new CameraPosition(bounds.getCenter(),
                current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(current -> new CameraPosition(current.target, current.zoom + 1, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(current -> new CameraPosition(current.target, current.zoom - 1, current.tilt, current.bearing));
    }
}
