// Stand-in for Yandex MapKit's map.Cluster (the MapKit SDK is not served): placemarks grouped together, shown as one placemark.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.List;

public final class Cluster {
    private final List<PlacemarkMapObject> placemarks;
    private final PlacemarkMapObject appearance;
    private final List<ClusterTapListener> tapListeners = new ArrayList<>();

    Cluster(List<PlacemarkMapObject> placemarks, Point center) {
        this.placemarks = placemarks;
        this.appearance = new PlacemarkMapObject(center);
    }

    public int getSize() { return placemarks.size(); }

    public List<PlacemarkMapObject> getPlacemarks() { return placemarks; }

    public PlacemarkMapObject getAppearance() { return appearance; }

    public void addClusterTapListener(ClusterTapListener listener) { tapListeners.add(listener); }

    public void removeClusterTapListener(ClusterTapListener listener) { tapListeners.remove(listener); }

    /** What the renderer does on a tap on the cluster. */
    public boolean tap() {
        for (ClusterTapListener l : new ArrayList<>(tapListeners)) {
            if (l.onClusterTap(this)) return true;
        }
        return false;
    }
}
