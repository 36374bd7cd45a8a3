// Stand-in for the push_lite library's LocationProvider (the library's class is not in the sources):
// the app hands the library its last known location, sent with message syncs for geo messages.
package com.elvevan.android.push_lite.repo.location;

import android.location.Location;

public interface LocationProvider {
    Location getLocation();
}
