// Stand-in for the MoEngage SDK's InitialisationHandler (not served by the registry): initialising a MoEngage
// makes the default SDK instance that SdkInstanceManager.defaultInstance holds.
package com.moengage.core.internal.initialisation;

import com.moengage.core.MoEngage;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.model.SdkInstance;

public final class InitialisationHandler {
    public MoEngage moEngage;

    public static void initialiseSdk(InitialisationHandler handler, MoEngage moEngage) {
        if (moEngage == null) return;
        handler.moEngage = moEngage;
        SdkInstanceManager.defaultInstance = new SdkInstance(moEngage.builder.context.getPackageName());
    }
}
