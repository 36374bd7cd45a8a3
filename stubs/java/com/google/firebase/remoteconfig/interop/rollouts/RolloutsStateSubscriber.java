// Stand-in for Firebase's rollouts state subscriber (not served by the registry).
package com.google.firebase.remoteconfig.interop.rollouts;

public interface RolloutsStateSubscriber {
    void onRolloutsStateChanged(RolloutsState rolloutsState);
}
