// Stand-in for Yandex MapKit's runtime.network.NetworkError (the MapKit SDK is not served): an error of the network.
package com.yandex.runtime.network;

import com.yandex.runtime.Error;

public interface NetworkError extends Error {
}
