/*
 * Implements PushClient for Huawei push. The constructor reads the app ID and client ID from the
 * config of the given context. getToken returns the token last stored by HcmPushService, or else
 * asks HmsInstanceId for one with a direct call. sendAck sends an upstream message through
 * HmsMessaging.
 */
package com.elvevan.android.push_lite.huawei;

import android.content.Context;
import android.text.TextUtils;

import com.elvevan.android.push_lite.PushClient;
import com.elvevan.android.push_lite.exception.InvalidTokenException;
import com.elvevan.android.push_lite.logger.Logger;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.huawei.hms.push.RemoteMessage;

import java.io.IOException;

/**
 * Huawei Cloud Messaging client implementation
 */
public final class HcmPushClient extends PushClient {

    /**
     * It is package-private so that HcmPushService, in the same package, can tag forwarded pushes
     * with the same name that getPns returns.
     */
    static final String HUAWEI_PUSH_NOTIFICATION_SERVICE = "hcm";//$NON-NLS-1$

    private final String hcmAppId;
    /**
     * The value comes from client/client_id, and getSenderId returns it.
     */
    private final String hcmSenderId;

    /**
     * Constructor that provide HCM app ID and sender ID
     *
     * @param context application context
     */
    public HcmPushClient(Context context) {

        final AGConnectServicesConfig config = AGConnectServicesConfig.fromContext(context);

        hcmAppId = config.getString("client/app_id");//$NON-NLS-1$
        hcmSenderId = config.getString("client/client_id");//$NON-NLS-1$

    }

    @Override
    public String getToken(final Context context) throws InvalidTokenException, IOException {

        // A token delivered through HcmPushService.onNewToken takes priority, so HMS is asked only
        // while that static field is empty.
        if (!TextUtils.isEmpty(HcmPushService.newPushToken)) {
            return HcmPushService.newPushToken;
        }
        String hcmToken = requestTokenFromHcm(context);

        // An empty or null token from HMS is turned into InvalidTokenException instead of being
        // returned to the caller.
        if (TextUtils.isEmpty(hcmToken)) {

            throw new InvalidTokenException("Invalid token requested from HCM: " + hcmToken);//$NON-NLS-1$

        }

        return hcmToken;

    }

    private String requestTokenFromHcm(final Context context) throws IOException {

        final HmsInstanceId hmsInstanceId = HmsInstanceId.getInstance(context);

        Logger.d("Current HCM HmsInstanceId: %s", hmsInstanceId);//$NON-NLS-1$

        try {
            return hmsInstanceId.getToken(hcmAppId, "HCM");
        } catch (ApiException e) {
            // HMS API failures reach callers as an IOException that wraps the cause of the
            // ApiException.
            throw new IOException(e.getCause());
        }

    }

    @Override
    public void sendAck(final Context context, String messageId) {

        final HmsMessaging hcm = HmsMessaging.getInstance(context);

        Logger.d("Current HCM HmsInstanceId: %s", hcm);//$NON-NLS-1$

        // Any exception from building or sending the message is logged and not rethrown, so a
        // failed acknowledgement does not stop the caller.
        try {

            hcm.send(new RemoteMessage.Builder("push.hcm.upstream") //$NON-NLS-1$
                    .setMessageId(messageId)
                    .addData("hcm", "hcm") //$NON-NLS-1$
                    .build());

        } catch (Exception e) {

            Logger.e("Send ack failed: exception=%s", e.getMessage());//$NON-NLS-1$

        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSenderId() {

        return hcmSenderId;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPns() {

        return HUAWEI_PUSH_NOTIFICATION_SERVICE;

    }

}
