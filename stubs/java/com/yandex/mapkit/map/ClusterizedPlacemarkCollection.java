// Stand-in for Yandex MapKit's map.ClusterizedPlacemarkCollection (the MapKit SDK is not served): placemarks grouped into clusters by their distance in screen pixels at the camera's zoom.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;
import java.util.ArrayList;
import java.util.List;

public class ClusterizedPlacemarkCollection extends MapObject {
    private final Map map;
    private final ClusterListener listener;
    private final List<PlacemarkMapObject> placemarks = new ArrayList<>();
    private final List<Cluster> clusters = new ArrayList<>();

    ClusterizedPlacemarkCollection(Map map, ClusterListener listener) {
        this.map = map;
        this.listener = listener;
    }

    public PlacemarkMapObject addPlacemark(Point point) {
        PlacemarkMapObject p = new PlacemarkMapObject(point);
        placemarks.add(p);
        return p;
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image) {
        PlacemarkMapObject p = addPlacemark(point);
        p.setIcon(image);
        return p;
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image, IconStyle style) {
        PlacemarkMapObject p = addPlacemark(point);
        p.setIcon(image, style);
        return p;
    }

    public void remove(MapObject object) { placemarks.remove(object); }

    public void clear() {
        placemarks.clear();
        clusters.clear();
    }

    public List<PlacemarkMapObject> getPlacemarks() { return new ArrayList<>(placemarks); }

    public List<Cluster> getClusters() { return new ArrayList<>(clusters); }

    /** Groups placemarks closer than clusterRadius pixels while the zoom is below minZoom. */
    public void clusterPlacemarks(double clusterRadius, int minZoom) {
        // Clusters are built once per call from the zoom at that moment and kept until the next
        // call or clear(); MapKit instead regroups them by itself as the camera zooms, so here a
        // zoom change alone leaves getClusters() stale.
        clusters.clear();
        float zoom = map.getCameraPosition().getZoom();
        if (zoom >= minZoom) return;
        List<PlacemarkMapObject> left = new ArrayList<>(placemarks);
        while (!left.isEmpty()) {
            PlacemarkMapObject first = left.remove(0);
            List<PlacemarkMapObject> group = new ArrayList<>();
            group.add(first);
            for (int i = left.size() - 1; i >= 0; i--) {
                if (pixels(first.getGeometry(), left.get(i).getGeometry(), zoom) < clusterRadius) group.add(left.remove(i));
            }
            if (group.size() < 2) continue;
            double lat = 0, lon = 0;
            for (PlacemarkMapObject p : group) {
                lat += p.getGeometry().getLatitude();
                lon += p.getGeometry().getLongitude();
            }
            Cluster cluster = new Cluster(group, new Point(lat / group.size(), lon / group.size()));
            clusters.add(cluster);
            if (listener != null) listener.onClusterAdded(cluster);
        }
    }

    static double pixels(Point a, Point b, float zoom) {
        double world = 256 * Math.pow(2, zoom);
        double dx = (a.getLongitude() - b.getLongitude()) / 360.0 * world;
        double dy = (mercatorY(a.getLatitude()) - mercatorY(b.getLatitude())) * world;
        return Math.hypot(dx, dy);
    }

    static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
