// Stand-in for Yandex MapKit's MapKitFactory (the MapKit SDK is not served): holds the api key and the single MapKit instance.
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static String apiKey;
    private static MapKit instance;

    private MapKitFactory() {}

    public static void setApiKey(String key) { apiKey = key; }

    public static String getApiKey() { return apiKey; }

    public static synchronized void initialize(Context context) {
        if (instance == null) instance = new MapKit();
    }

    public static synchronized MapKit getInstance() {
        if (instance == null) throw new UnsatisfiedLinkError("MapKitFactory.initialize was not called");
        return instance;
    }
}
