// Stand-in for Yandex MapKit's geometry.BoundingBoxHelper (the MapKit SDK is not served): the smallest box holding given points.
package com.yandex.mapkit.geometry;

import java.util.List;

/**
 * Gives the smallest box around a polyline's points by tracking minimum and maximum latitude and
 * longitude; a geometry's own box, or its point, is used directly.
 */
public final class BoundingBoxHelper {
    private BoundingBoxHelper() {}

    public static BoundingBox getBounds(Polyline polyline) { return bounds(polyline.getPoints()); }

    public static BoundingBox getBounds(Geometry geometry) {
        if (geometry.getBoundingBox() != null) return geometry.getBoundingBox();
        if (geometry.getPolyline() != null) return getBounds(geometry.getPolyline());
        return new BoundingBox(geometry.getPoint(), geometry.getPoint());
    }

    static BoundingBox bounds(List<Point> points) {
        double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
        for (Point p : points) {
            minLat = Math.min(minLat, p.getLatitude());
            maxLat = Math.max(maxLat, p.getLatitude());
            minLon = Math.min(minLon, p.getLongitude());
            maxLon = Math.max(maxLon, p.getLongitude());
        }
        return new BoundingBox(new Point(minLat, minLon), new Point(maxLat, maxLon));
    }
}
