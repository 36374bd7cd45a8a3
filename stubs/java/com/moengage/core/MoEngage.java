// Stand-in for the MoEngage SDK's MoEngage (not served by the registry): the initialised SDK,
// holding the context and data center it was built with; nothing is sent.
package com.moengage.core;

import android.content.Context;

public final class MoEngage {
    public final Builder builder;

    public MoEngage(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public final Context context;
        public final DataCenter dataCenter;

        public Builder(Context context, DataCenter dataCenter) {
            this.context = context;
            this.dataCenter = dataCenter;
        }
    }
}
