// Stand-in for Yandex MapKit's search.SearchManagerType (the MapKit SDK is not served): where search runs.
package com.yandex.mapkit.search;

public enum SearchManagerType { ONLINE, OFFLINE, COMBINED }
