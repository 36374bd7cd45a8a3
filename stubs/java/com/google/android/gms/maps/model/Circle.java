// Stand-in for Google Maps' Circle (play-services-maps is not served): a circle held by the stand-in map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final LatLng center;
    private final double radius;
    private final List<Circle> owner;

    public Circle(CircleOptions options, List<Circle> owner) {
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.owner = owner;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public void remove() {
        owner.remove(this);
    }
}
