// Stand-in for Yandex MapKit's MapKit (the MapKit SDK is not served): the SDK instance; counts start/stop so callers can see the map is running.
package com.yandex.mapkit;

public final class MapKit {
    private int started;

    public void onStart() { started++; }

    public void onStop() { if (started > 0) started--; }

    public boolean isStarted() { return started > 0; }
}
