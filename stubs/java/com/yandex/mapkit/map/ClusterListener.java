// Stand-in for Yandex MapKit's map.ClusterListener (the MapKit SDK is not served): told of each cluster made.
package com.yandex.mapkit.map;

public interface ClusterListener {
    void onClusterAdded(Cluster cluster);
}
