// Stand-in for the MoEngage SDK's CoreInstanceProvider (not served by the registry): one controller and one repository per instance.
package com.moengage.core.internal;

import android.content.Context;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.repository.CoreRepository;

import java.util.HashMap;
import java.util.Map;

public final class CoreInstanceProvider {
    private static final Map<SdkInstance, CoreController> controllers = new HashMap<>();
    private static final Map<SdkInstance, CoreRepository> repositories = new HashMap<>();

    private CoreInstanceProvider() {
    }

    /** The controller of the instance. */
    public static synchronized CoreController getControllerForInstance(SdkInstance sdkInstance) {
        CoreController controller = controllers.get(sdkInstance);
        if (controller == null) {
            controller = new CoreController(sdkInstance);
            controllers.put(sdkInstance, controller);
        }
        return controller;
    }

    /** The repository of the instance. */
    public static synchronized CoreRepository getRepository(Context context, SdkInstance sdkInstance) {
        CoreRepository repository = repositories.get(sdkInstance);
        if (repository == null) {
            repository = new CoreRepository();
            repositories.put(sdkInstance, repository);
        }
        return repository;
    }
}
