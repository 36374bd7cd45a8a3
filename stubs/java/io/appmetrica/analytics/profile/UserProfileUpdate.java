// Stand-in for the AppMetrica SDK's UserProfileUpdate (not served by the registry): one attribute value.
package io.appmetrica.analytics.profile;

public final class UserProfileUpdate {
    public final String key;
    public final String value;

    UserProfileUpdate(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
