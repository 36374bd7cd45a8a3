/*
 * Serializable latitude and longitude pair with no setters, so values given to newInstance stay
 * fixed. A plain new LatLon() holds 0.0 for both.
 */
package ru.cymero.kfc_delivery.model;

import java.io.Serializable;

/** A point: latitude and longitude in degrees. */
public class LatLon implements Serializable {
    private double latitude;
    private double longitude;

    public static LatLon newInstance(double latitude, double longitude) {
        LatLon latLon = new LatLon();
        latLon.latitude = latitude;
        latLon.longitude = longitude;
        return latLon;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
