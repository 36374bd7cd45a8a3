// Stand-in for Yandex MapKit's map.CameraUpdateReason (the MapKit SDK is not served): why the camera moved.
package com.yandex.mapkit.map;

public enum CameraUpdateReason { GESTURES, APPLICATION }
