// Stand-in for Firebase Remote Config's rollouts state factory (not served by the registry): the
// rollout ids named in a config's rollout metadata.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import java.util.LinkedHashSet;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;

public class RolloutsStateFactory {
    public RolloutsState getActiveRolloutsState(ConfigContainer configContainer)
            throws FirebaseRemoteConfigClientException {
        Set<String> ids = new LinkedHashSet<>();
        JSONArray metadata = configContainer.getRolloutMetadata();
        try {
            for (int i = 0; metadata != null && i < metadata.length(); i++) {
                // Only each entry's rolloutId is kept, duplicates dropped; the real factory builds
                // assignments with variants and parameter values.
                ids.add(metadata.getJSONObject(i).getString("rolloutId"));
            }
        } catch (JSONException e) {
            throw new FirebaseRemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", e);
        }
        return new RolloutsState(ids);
    }
}
