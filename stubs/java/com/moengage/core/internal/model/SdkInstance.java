// Stand-in for the MoEngage SDK's SdkInstance (not served by the registry): one initialised SDK instance.
package com.moengage.core.internal.model;

import com.moengage.core.internal.executor.TaskHandler;

public final class SdkInstance {
    public final String appId;
    public final TaskHandler e = new TaskHandler();

    public SdkInstance(String appId) {
        this.appId = appId;
    }
}
