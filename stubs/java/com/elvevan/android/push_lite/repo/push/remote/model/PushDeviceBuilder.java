// Stand-in for the push_lite library's PushDeviceBuilder (the library's class is not in the sources):
// the device description a registration sends to the push server.
package com.elvevan.android.push_lite.repo.push.remote.model;

import android.content.Context;
import android.os.Build;

import com.elvevan.android.push_lite.exception.PushDeviceException;
import com.elvevan.android.push_lite.repo.config.Configuration;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushDeviceBuilder {
    public JSONObject buildPushDeviceInfo(Configuration configuration, Context context, String pushToken,
                                          String deviceUid, String installationId, String providerUid)
            throws PushDeviceException {
        if (pushToken == null || pushToken.isEmpty()) {
            throw new PushDeviceException("Empty push token");
        }
        try {
            return new JSONObject()
                    .put("pushAddress", pushToken)
                    .put("deviceUid", deviceUid)
                    .put("installationId", installationId)
                    .put("providerUid", providerUid)
                    .put("appPackage", context.getPackageName())
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("model", Build.MODEL)
                    .put("lib", configuration.getPermissionsPrefix());
        } catch (JSONException e) {
            throw new PushDeviceException(e.getMessage());
        }
    }
}
