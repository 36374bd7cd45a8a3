/*
 * Receives Huawei push callbacks. A changed token is kept in the static newPushToken and triggers
 * registration, and HcmPushClient.getToken returns it in preference to a fresh request. Each
 * incoming message is turned into a Bundle and handed to PushSenderWorker under the hcm service
 * name. The results of upstream sends are only logged.
 */
package com.elvevan.android.push_lite.huawei;

import android.os.Bundle;
import android.text.TextUtils;

import com.elvevan.android.push_lite.PushSenderWorker;
import com.elvevan.android.push_lite.RegistrationWorker;
import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.utils.CommonUtils;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class HcmPushService extends HmsMessageService {

    public static String newPushToken;

    @Override
    public void onNewToken(String newToken) {

        super.onNewToken(newToken);

        Logger.d("On HCM token refresh: %s", newToken);//$NON-NLS-1$

        // Empty tokens, and tokens equal to the one already stored, are ignored, so registration
        // is scheduled once for each distinct token.
        if (!TextUtils.isEmpty(newToken) && !newToken.equals(newPushToken)) {

            newPushToken = newToken;
            RegistrationWorker.Companion.register(this);

        }

    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        super.onMessageReceived(message);

        Logger.d("Message received from HCM: %s", message.toString());
        Logger.d("Sending push received (to server and HCM)");//$NON-NLS-1$

        PushSenderWorker.Companion.onNewPush(
                this,
                HcmPushClient.HUAWEI_PUSH_NOTIFICATION_SERVICE,
                parseRemoteMessage(message)
        );

    }

    @Override
    public void onMessageSent(String msgId) {
        Logger.d("onMessageSent : s= %s", msgId);
    }

    @Override
    public void onSendError(String msgId, Exception e){
        Logger.d("onSendError : s= " + msgId + " e = " + e.getMessage());
    }

    /**
     * The data is first parsed as plain JSON. If that gives an empty Bundle, the same data is
     * decoded again as Base64-encoded JSON, and that second Bundle is returned whatever its size.
     */
    protected Bundle parseRemoteMessage(RemoteMessage message) {

        Bundle bundle = CommonUtils.jsonStringToBundle(message.getData());

        if (bundle.size() == 0) {

            return CommonUtils.base64JsonStringToBundle(message.getData());

        } else {

            return bundle;

        }

    }

}
