// Stand-in for Yandex MapKit's geometry.Geometry (the MapKit SDK is not served): one of a point, a box or a polyline.
package com.yandex.mapkit.geometry;

public final class Geometry {
    private final Point point;
    private final BoundingBox boundingBox;
    private final Polyline polyline;

    private Geometry(Point point, BoundingBox boundingBox, Polyline polyline) {
        this.point = point;
        this.boundingBox = boundingBox;
        this.polyline = polyline;
    }

    public static Geometry fromPoint(Point point) { return new Geometry(point, null, null); }

    public static Geometry fromBoundingBox(BoundingBox box) { return new Geometry(null, box, null); }

    public static Geometry fromPolyline(Polyline polyline) { return new Geometry(null, null, polyline); }

    public Point getPoint() { return point; }

    public BoundingBox getBoundingBox() { return boundingBox; }

    public Polyline getPolyline() { return polyline; }
}
