// Stand-in for the MoEngage SDK's MoEngage (not served by the registry): the initialised SDK,
// holding the context and data center it was built with; nothing is sent.
package com.moengage.core;

import android.content.Context;

import com.moengage.core.config.InitConfig;
import com.moengage.core.internal.initialisation.InitialisationHandler;

public final class MoEngage {
    public static final InitialisationHandler initialiser = new InitialisationHandler();
    public final Builder builder;

    public MoEngage(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public final Context context;
        public final DataCenter dataCenter;
        public final InitConfig initConfig = new InitConfig();

        public Builder(Context context, DataCenter dataCenter) {
            this.context = context;
            this.dataCenter = dataCenter;
        }
    }
}
