// Stand-in for the MoEngage SDK's SdkInstance (not served by the registry): one initialised SDK instance, its logger and its id.
package com.moengage.core.internal.model;

import com.moengage.core.internal.executor.TaskHandler;
import com.moengage.core.internal.logger.Logger;
import com.moengage.core.internal.model.remoteconfig.RemoteConfig;

public final class SdkInstance {
    public final String appId;
    public final TaskHandler taskHandler = new TaskHandler();
    public final Logger logger = Logger.INSTANCE;
    public final InstanceMeta instanceMeta;
    public final RemoteConfig remoteConfig = new RemoteConfig();

    public SdkInstance(String appId) {
        this.appId = appId;
        this.instanceMeta = new InstanceMeta(appId);
    }
}
