// Stand-in for the MoEngage SDK's SdkInstance (not served by the registry): one initialised SDK instance.
package com.moengage.core.internal.model;

public final class SdkInstance {
    public final String appId;

    public SdkInstance(String appId) {
        this.appId = appId;
    }
}
