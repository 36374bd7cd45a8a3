// Stand-in for the MoEngage SDK's compliance task ComplianceCheckTask (not served by the registry): the runnable that runs the
// helper's compliance check for the context.
package com.moengage.core.internal;

import android.content.Context;

public final class ComplianceCheckTask implements Runnable {
    private final Context context;
    private final ComplianceHelper helper;

    public ComplianceCheckTask(Context context, ComplianceHelper helper, int kind) {
        this.context = context;
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.checkCompliance(context);
    }
}
