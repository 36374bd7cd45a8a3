// Stand-in for Huawei HMS's HmsInstanceId (the HMS SDK is not served): no HMS Core runs on this host, so a
// token is only there once one was handed in (setToken, as HMS would deliver it); otherwise getToken fails.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private static String token;

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public static void setToken(String newToken) {
        token = newToken;
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (token == null) {
            throw new ApiException(907135000, "HMS Core is not available");
        }
        return token;
    }
}
