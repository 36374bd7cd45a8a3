// Stand-in for the Tealium SDK's LocationTrackingOptions (not served by the registry): accuracy and interval of location updates.
package com.tealium.location;

public final class LocationTrackingOptions {
    public final LocationTrackingAccuracy accuracy;
    public final long interval;

    public LocationTrackingOptions(LocationTrackingAccuracy accuracy, long interval) {
        this.accuracy = accuracy;
        this.interval = interval;
    }
}
