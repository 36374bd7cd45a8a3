// Stand-in for Yandex MapKit's geometry.BoundingBox (the MapKit SDK is not served): a box given by its south-west and north-east corners.
package com.yandex.mapkit.geometry;

public final class BoundingBox {
    private final Point southWest;
    private final Point northEast;

    public BoundingBox(Point southWest, Point northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    public Point getSouthWest() { return southWest; }

    public Point getNorthEast() { return northEast; }

    public boolean contains(Point p) {
        double minLat = Math.min(southWest.getLatitude(), northEast.getLatitude());
        double maxLat = Math.max(southWest.getLatitude(), northEast.getLatitude());
        double minLon = Math.min(southWest.getLongitude(), northEast.getLongitude());
        double maxLon = Math.max(southWest.getLongitude(), northEast.getLongitude());
        return p.getLatitude() >= minLat && p.getLatitude() <= maxLat
            && p.getLongitude() >= minLon && p.getLongitude() <= maxLon;
    }
}
