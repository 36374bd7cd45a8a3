// Stand-in for Yandex MapKit's logo.HorizontalAlignment (the MapKit SDK is not served): logo position across.
package com.yandex.mapkit.logo;

public enum HorizontalAlignment { LEFT, CENTER, RIGHT }
