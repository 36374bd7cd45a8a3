// Stand-in for Firebase Remote Config's rollouts subscriptions handler (not served by the
// registry): the factory that reads a config's rollouts and the executor that publishes them.
package com.google.firebase.remoteconfig.internal.rollouts;

import java.util.concurrent.Executor;

public class RolloutsStateSubscriptionsHandler {
    public final RolloutsStateFactory rolloutsStateFactory;
    public final Executor executor;

    public RolloutsStateSubscriptionsHandler(RolloutsStateFactory rolloutsStateFactory, Executor executor) {
        this.rolloutsStateFactory = rolloutsStateFactory;
        this.executor = executor;
    }
}
