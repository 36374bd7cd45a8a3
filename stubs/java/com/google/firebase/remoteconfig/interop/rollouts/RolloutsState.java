// Stand-in for Firebase's rollouts state (not served by the registry): the rollout ids a config
// assigns.
package com.google.firebase.remoteconfig.interop.rollouts;

import java.util.Set;

public class RolloutsState {
    private final Set<String> rolloutIds;

    public RolloutsState(Set<String> rolloutIds) {
        this.rolloutIds = rolloutIds;
    }

    public Set<String> getRolloutIds() {
        return rolloutIds;
    }
}
