// Stand-in for Yandex MapKit's map.MapObject (the MapKit SDK is not served): an object on the map: user data, visibility and tap listeners, nothing drawn.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.List;

public class MapObject {
    private Object userData;
    private boolean visible = true;
    private float zIndex;
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();

    public Object getUserData() { return userData; }

    public void setUserData(Object userData) { this.userData = userData; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public float getZIndex() { return zIndex; }

    public void setZIndex(float zIndex) { this.zIndex = zIndex; }

    public void addTapListener(MapObjectTapListener listener) { tapListeners.add(listener); }

    public void removeTapListener(MapObjectTapListener listener) { tapListeners.remove(listener); }

    /** What the renderer does on a tap at point: listeners in turn until one consumes it. */
    public boolean tap(Point point) {
        for (MapObjectTapListener l : new ArrayList<>(tapListeners)) {
            if (l.onMapObjectTap(this, point)) return true;
        }
        return false;
    }
}
