// Stand-in for the MoEngage SDK's ComplianceHelper (not served by the registry): counts the compliance checks
// run for its instance.
package com.moengage.core.internal;

import android.content.Context;

import com.moengage.core.internal.model.SdkInstance;

public final class ComplianceHelper {
    public final SdkInstance sdkInstance;
    public int checks;

    public ComplianceHelper(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    public void checkCompliance(Context context) {
        checks++;
    }
}
