// Stand-in for Google Maps' Marker (play-services-maps is not served): a marker held by the stand-in map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final LatLng position;
    private BitmapDescriptor icon;
    private final List<Marker> owner;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.owner = owner;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor descriptor) {
        icon = descriptor;
    }

    public void remove() {
        owner.remove(this);
    }
}
