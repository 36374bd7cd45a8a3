/*
 * Wrappers for SDK extension versions, process exit history, keystore authentication, system-bar
 * appearance and window metrics.
 */
package compat.system;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.security.keystore.KeyGenParameterSpec;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import java.util.List;

public final class SystemCompat {
    public static int getAdServicesExtensionVersion() {
        // 1000000 is SdkExtensions.AD_SERVICES.
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getExtensionVersion30() {
        // 30 is the API level of Android R, so this reads the extension version for that release.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package means the calling app, pid 0 matches all of its processes, and a limit of
        // 0 returns every record.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void setUserAuthParameters(KeyGenParameterSpec.Builder builder, int timeout, int authType) {
        builder.setUserAuthenticationParameters(timeout, authType);
    }

    public static void setLightSystemBars(WindowInsetsController windowInsetsController, int appearance) {
        // Mask 24 is light status bars (8) plus light navigation bars (16), so only those two bits
        // of appearance take effect.
        windowInsetsController.setSystemBarsAppearance(appearance, 24);
    }

    public static void getWindowMetrics(WindowManager windowManager) {
        windowManager.getCurrentWindowMetrics();
    }
}
