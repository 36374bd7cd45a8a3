// Stand-in for Yandex MapKit's map.Map (the MapKit SDK is not served): holds the camera, its listeners, the map objects and the logo; moves finish at once.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.BoundingBoxHelper;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;
import java.util.ArrayList;
import java.util.List;

public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 1f, 0f, 0f);
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private final MapObjectCollection mapObjects = new MapObjectCollection(this);
    private final Logo logo = new Logo();
    private final MapWindow window;

    Map(MapWindow window) { this.window = window; }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void move(CameraPosition position) { move(position, null, null); }

    /**
     * The animation is ignored and the move ends at once, so the callback gets true before this
     * returns; MapKit animates the camera and calls back when the move ends.
     */
    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        moveBy(position, CameraUpdateReason.APPLICATION);
        if (callback != null) callback.onMoveFinished(true);
    }

    /** A camera move made by the user's gesture. */
    public void moveBy(CameraPosition position, CameraUpdateReason reason) {
        cameraPosition = position;
        for (CameraListener l : new ArrayList<>(cameraListeners)) l.onCameraPositionChanged(this, position, reason, true);
    }

    /**
     * The listener is held by a strong reference here, whereas MapKit keeps camera listeners by
     * weak reference, so there a listener nothing else references may stop being called.
     */
    public void addCameraListener(CameraListener listener) { cameraListeners.add(listener); }

    public void removeCameraListener(CameraListener listener) { cameraListeners.remove(listener); }

    public MapObjectCollection getMapObjects() { return mapObjects; }

    public Logo getLogo() { return logo; }

    public CameraPosition cameraPosition(BoundingBox box) {
        Point sw = box.getSouthWest(), ne = box.getNorthEast();
        Point center = new Point((sw.getLatitude() + ne.getLatitude()) / 2, (sw.getLongitude() + ne.getLongitude()) / 2);
        double pixelsAtZoom0 = Math.max(ClusterizedPlacemarkCollection.pixels(sw, ne, 0f), 1e-9);
        double size = Math.max(1, Math.min(window.width(), window.height()));
        float zoom = (float) Math.max(0, Math.min(19, Math.log(size / pixelsAtZoom0) / Math.log(2)));
        return new CameraPosition(center, zoom, cameraPosition.getAzimuth(), cameraPosition.getTilt());
    }

    public CameraPosition cameraPosition(Geometry geometry) { return cameraPosition(BoundingBoxHelper.getBounds(geometry)); }
}
