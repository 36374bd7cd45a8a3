// Stand-in for the Tealium SDK's LocationTrackingAccuracy (not served by the registry): how exact location updates are.
package com.tealium.location;

public enum LocationTrackingAccuracy {
    HighAccuracy, LowPower
}
