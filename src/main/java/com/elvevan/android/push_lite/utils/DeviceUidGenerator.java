/*
 * Builds a device UID once, at construction, and serves it unchanged afterwards. The source ID is
 * the Android ID unless it equals the shared value. In that case, on API 28 and below with
 * READ_PHONE_STATE granted, the IMEI is tried, and a random UUID covers any remaining empty
 * result. That ID plus the package name is SHA-1 hashed into a hex string.
 */
package com.elvevan.android.push_lite.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.elvevan.android.push_lite.logger.Logger;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class DeviceUidGenerator {

    // Android ID shared by many devices, so it can't identify one
    private static final String COLLISION_ANDROID_ID = "9774d56d682e549c";
    private final String deviceUid;

    public DeviceUidGenerator(Context context) {
        Logger.d("Generating deviceUid");
        // Order matters for the hash: the ID bytes go in first, then the package name; a null
        // package name is skipped.
        deviceUid = hash(getDeviceId(context), CommonUtils.getPackageName(context));
        Logger.d("Generated deviceUid: %s", deviceUid);
    }

    private String getDeviceId(Context context) {
        String deviceId = null;
        String androidId = Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        Logger.d("AndroidId: %s", androidId);
        if (!COLLISION_ANDROID_ID.equals(androidId)) {
            Logger.d("Allowed android androidId");
            deviceId = androidId;
        } else {
            Logger.d("Not allowed androidId");
            // If this branch fails, including a denied permission or an API above 28, deviceId
            // stays null and the UUID fallback below applies.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    Logger.d("Getting  IMEI");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        deviceId = telephonyManager.getImei();
                    } else {
                        deviceId = telephonyManager.getDeviceId();
                    }
                }
            }
        }
        // isEmpty catches both null and "", so a fresh UUID is used; a UUID-based UID differs on
        // each construction.
        if (TextUtils.isEmpty(deviceId)) {
            Logger.d("Getting deviceId as randomUUID");
            deviceId = UUID.randomUUID().toString();
        }

        Logger.d("DeviceId: %s", deviceId);
        return deviceId;
    }

    private String hash(String... strings) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");

            for (String string : strings) {
                // Null inputs are skipped; bytes use the platform default charset and are fed in
                // sequence, which equals hashing their concatenation.
                if (string != null)
                    digest.update(string.getBytes());
            }

            // BigInteger reads the 20-byte digest as signed, so the text has no leading zeros and
            // starts with "-" when the first byte's top bit is set.
            return new BigInteger(digest.digest()).toString(16);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public String getDeviceUid() {
        return deviceUid;
    }
}
