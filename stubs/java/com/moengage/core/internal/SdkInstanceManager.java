// Stand-in for the MoEngage SDK's SdkInstanceManager (not served by the registry): holds the default instance,
// null until the SDK is initialised.
package com.moengage.core.internal;

import com.moengage.core.internal.model.SdkInstance;

public final class SdkInstanceManager {
    public static SdkInstance defaultInstance;

    private SdkInstanceManager() {
    }
}
