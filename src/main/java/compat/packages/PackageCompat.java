/*
 * Wrappers for the typed flag objects PackageManager takes on newer platforms, a content-provider
 * lookup, a typed Intent extra and back-callback registration.
 */
package compat.packages;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class PackageCompat {
    public static PackageManager.ComponentInfoFlags getComponentFlags() {
        // A value of 0 requests no extra component details.
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags getPackageFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static ProviderInfo resolveAppMarketProvider(PackageManager packageManager, PackageManager.ComponentInfoFlags componentInfoFlags) {
        // This returns null when no provider has this authority.
        return packageManager.resolveContentProvider("com.huawei.appmarket.commondata", componentInfoFlags);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        // The typed lookup returns null when the extra is absent or is not a Messenger.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void requirePackageInfo(PackageManager packageManager, String packageName, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        // The returned info is not kept. The call is used to throw NameNotFoundException when the
        // package is not found.
        packageManager.getPackageInfo(packageName, flags);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback backCallback) {
        // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback runs ahead of
        // default-priority ones.
        dispatcher.registerOnBackInvokedCallback(1000000, backCallback);
    }

    public static PackageManager.ComponentInfoFlags getProvidersComponentFlags() {
        // 8 is PackageManager.GET_PROVIDERS.
        return PackageManager.ComponentInfoFlags.of(8L);
    }
}
