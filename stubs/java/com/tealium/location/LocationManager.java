// Stand-in for the Tealium SDK's location module (not served by the registry): remembers the tracking it was asked for; no
// location is read.
package com.tealium.location;

import com.tealium.core.Module;

public class LocationManager implements Module {
    public LocationTrackingOptions trackingOptions;

    public void startTracking(LocationTrackingOptions options) {
        trackingOptions = options;
    }
}
