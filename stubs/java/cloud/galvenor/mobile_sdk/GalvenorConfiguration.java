// Stand-in for the Galvenor SDK's GalvenorConfiguration (not served by the registry): the settings the app
// hands to Galvenor.init, filled through the builder's fields.
package cloud.galvenor.mobile_sdk;

import android.content.Context;

public final class GalvenorConfiguration {
    public final Context context;
    public final String endpointId;
    public final boolean subscribeCustomerIfCreated;
    public final String packageName;
    public final String versionName;
    public final String versionCode;

    public GalvenorConfiguration(Builder builder) {
        this.context = builder.a;
        this.endpointId = builder.b;
        this.subscribeCustomerIfCreated = builder.c;
        this.packageName = builder.d;
        this.versionName = builder.e;
        this.versionCode = builder.f;
    }

    public static final class Builder {
        public final Context a;
        public final String b;
        public boolean c;
        public String d;
        public String e;
        public String f;

        public Builder(Context context, String endpointId) {
            this.a = context;
            this.b = endpointId;
        }
    }
}
