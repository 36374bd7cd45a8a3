// Stand-in for the push_lite library's LitePushRepoImpl (the library's class is not in the sources):
// the PushRepo made of the given store and API.
package com.elvevan.android.push_lite.repo.push;

import com.elvevan.android.push_lite.repo.push.local.PreferenceStore;
import com.elvevan.android.push_lite.repo.push.remote.LitePushApi;

public class LitePushRepoImpl implements PushRepo {
    private final LitePushApi remoteApi;
    private final PreferenceStore localPreferences;

    public LitePushRepoImpl(LitePushApi remoteApi, PreferenceStore localPreferences) {
        this.remoteApi = remoteApi;
        this.localPreferences = localPreferences;
    }

    @Override
    public PreferenceStore getLocalPreferences() {
        return localPreferences;
    }

    @Override
    public LitePushApi getRemoteApi() {
        return remoteApi;
    }
}
