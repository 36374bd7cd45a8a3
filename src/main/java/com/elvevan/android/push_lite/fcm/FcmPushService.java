/*
 * Receives Firebase Cloud Messaging callbacks. onNewToken keeps a changed token in the static
 * newToken and schedules registration, and FcmPushClient.getToken reads that same field.
 * onMessageReceived passes a message's data on to PushSenderWorker as a Bundle only when the
 * sender matches the configured FCM client. onCreate has to build the proxy configuration first,
 * or incoming messages are dropped.
 */
package com.elvevan.android.push_lite.fcm;

import android.text.TextUtils;

import com.elvevan.android.push_lite.PushClient;
import com.elvevan.android.push_lite.PushSenderWorker;
import com.elvevan.android.push_lite.RegistrationWorker;
import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration;
import com.elvevan.android.push_lite.repo.config.proxy.ProxyConfiguration;
import com.elvevan.android.push_lite.utils.CommonUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FcmPushService extends FirebaseMessagingService {

    /**
     * FcmPushClient also reads this field and writes the result of its own token request to it. It
     * is a static in memory only, so it starts out empty in every new process.
     */
    public static String newToken;
    private ProxyConfiguration proxyConfiguration;

    @Override
    public void onCreate() {
        super.onCreate();

        proxyConfiguration = new LiteProxyConfiguration(getApplicationContext());
    }

    @Override
    public void onNewToken(String token) {

        super.onNewToken(token);

        Logger.d("On new token call: %s", token);

        // Empty tokens, and tokens equal to the one already stored, are ignored. Registration
        // therefore runs only on a real change: a second call with the same token does nothing.
        if (!TextUtils.isEmpty(token) && !token.equals(newToken)) {

            Logger.d("On FCM token refresh: %s", token);//$NON-NLS-1$

            newToken = token;

            RegistrationWorker.Companion.register(this);

        }

    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        Logger.d("Message received from FCM: %s", message.toString());
        Logger.d("Sending push received (to server and FCM)");//$NON-NLS-1$

        String from = message.getFrom();
        PushClient pushClient = getFcmPushClient();
        if (pushClient == null) {
            return;
        }
        String fcmSenderId = pushClient.getSenderId();

        // A null sender ID lets every message through. Otherwise a message whose from value
        // differs from the configured sender is dropped.
        if (fcmSenderId != null && !fcmSenderId.equals(from)) {
            Logger.d("Push is send via FCM from other client: %s", from);
            return;
        }

        PushSenderWorker.Companion.onNewPush(this, FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE,
                CommonUtils.mapToBundle(message.getData()));
    }

    private PushClient getFcmPushClient() {
        // This is null only before onCreate has run, and in that case the caller drops the
        // message.
        if (proxyConfiguration == null) {
            return null;
        }
        return proxyConfiguration.getPushClient(FcmPushClient.GOOGLE_PUSH_NOTIFICATION_SERVICE);
    }

}
