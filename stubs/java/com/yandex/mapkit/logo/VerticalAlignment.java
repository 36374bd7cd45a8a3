// Stand-in for Yandex MapKit's logo.VerticalAlignment (the MapKit SDK is not served): logo position down.
package com.yandex.mapkit.logo;

public enum VerticalAlignment { TOP, BOTTOM }
