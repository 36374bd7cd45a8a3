// Stand-in for the MoEngage SDK's compliance task a_2 (not served by the registry): the runnable that runs the
// helper's compliance check for the context.
package com.moengage.core.internal;

import android.content.Context;

public final class a_2 implements Runnable {
    private final Context context;
    private final ComplianceHelper helper;

    public a_2(Context context, ComplianceHelper helper, int kind) {
        this.context = context;
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.a(context);
    }
}
