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
        this.context = builder.context;
        this.endpointId = builder.endpointId;
        this.subscribeCustomerIfCreated = builder.subscribeCustomerIfCreated;
        this.packageName = builder.packageName;
        this.versionName = builder.versionName;
        this.versionCode = builder.versionCode;
    }

    public static final class Builder {
        public final Context context;
        public final String endpointId;
        public boolean subscribeCustomerIfCreated;
        public String packageName;
        public String versionName;
        public String versionCode;

        public Builder(Context context, String endpointId) {
            this.context = context;
            this.endpointId = endpointId;
        }
    }
}
