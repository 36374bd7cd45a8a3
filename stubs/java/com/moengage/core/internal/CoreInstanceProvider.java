// Stand-in for the MoEngage SDK's CoreInstanceProvider (not served by the registry): one controller per instance.
package com.moengage.core.internal;

import com.moengage.core.internal.model.SdkInstance;

import java.util.HashMap;
import java.util.Map;

public final class CoreInstanceProvider {
    private static final Map<SdkInstance, CoreController> controllers = new HashMap<>();

    private CoreInstanceProvider() {
    }

    /** The controller of the instance. */
    public static synchronized CoreController e(SdkInstance sdkInstance) {
        CoreController controller = controllers.get(sdkInstance);
        if (controller == null) {
            controller = new CoreController(sdkInstance);
            controllers.put(sdkInstance, controller);
        }
        return controller;
    }
}
