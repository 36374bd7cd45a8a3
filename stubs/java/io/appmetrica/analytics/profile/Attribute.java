// Stand-in for the AppMetrica SDK's profile Attribute (not served by the registry): custom string attributes.
package io.appmetrica.analytics.profile;

public final class Attribute {
    private Attribute() {
    }

    public static StringAttribute customString(String key) {
        return new StringAttribute(key);
    }

    public static final class StringAttribute {
        private final String key;

        StringAttribute(String key) {
            this.key = key;
        }

        public UserProfileUpdate withValue(String value) {
            return new UserProfileUpdate(key, value);
        }
    }
}
