// Stand-in for the Galvenor SDK's SharedPreferencesManager (not served by the registry): opens the SDK's own
// preferences file for the given context.
package cloud.galvenor.mobile_sdk.managers;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesManager {
    public static SharedPreferences preferences;

    private SharedPreferencesManager() {
    }

    public static void with(Context context) {
        preferences = context.getSharedPreferences("galvenor_sdk", Context.MODE_PRIVATE);
    }
}
