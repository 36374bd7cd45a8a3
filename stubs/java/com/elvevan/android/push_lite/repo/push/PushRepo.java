// Stand-in for the push_lite library's PushRepo (the library's class is not in the sources):
// the library's data: what it keeps on the device and the push server's API.
package com.elvevan.android.push_lite.repo.push;

import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi;

public interface PushRepo {
    PreferenceStore getLocalPreferences();

    LitePushApi getRemoteApi();
}
