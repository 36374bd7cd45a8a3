// Stand-in for Yandex MapKit's map.ClusterTapListener (the MapKit SDK is not served): told of a tap on a cluster.
package com.yandex.mapkit.map;

public interface ClusterTapListener {
    boolean onClusterTap(Cluster cluster);
}
