// Stand-in for the Galvenor SDK's GalvenorPreferences (not served by the registry): stores the host package
// name in the preferences SharedPreferencesManager opened.
package cloud.galvenor.mobile_sdk.repository;

import cloud.galvenor.mobile_sdk.managers.SharedPreferencesManager;

public final class GalvenorPreferences {
    public static String hostPackageName;

    private GalvenorPreferences() {
    }

    public static void setHostAppName(String packageName) {
        hostPackageName = packageName;
        if (SharedPreferencesManager.preferences != null) {
            SharedPreferencesManager.preferences.edit().putString("host_package_name", packageName).apply();
        }
    }
}
