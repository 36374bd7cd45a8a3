// Stand-in for the MoEngage SDK's CoreController (not served by the registry): the logout forgets the user
// kept by the MoEAnalyticsHelper stand-in.
package com.moengage.core.internal;

import android.content.Context;

import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.model.AppStatus;

public final class CoreController {
    public final SdkInstance sdkInstance;
    public int logoutCount;
    public AppStatus appStatus;

    CoreController(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    /** Logs the user out. */
    public void logoutUser(Context context) {
        logoutCount++;
        MoEAnalyticsHelper.reset();
    }

    /** Records whether this start follows an install or an update. */
    public void setAppStatus(Context context, AppStatus status) {
        appStatus = status;
    }
}
