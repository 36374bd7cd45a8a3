package com.elvevan.android.push_lite.fcm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.elvevan.android.push_lite.PushClient;
import com.elvevan.android.push_lite.RegistrationWorker;
import com.elvevan.android.push_lite.exception.InvalidTokenException;
import com.elvevan.android.push_lite.logger.Logger;
import com.elvevan.android.push_lite.utils.CommonUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.util.UUID;

/**
 * Google Firebase Cloud Messaging client implementation
 */
public final class FcmPushClient extends PushClient {

    public static final String GOOGLE_PUSH_NOTIFICATION_SERVICE = "gcm";//$NON-NLS-1$
    private final String fcmSenderId;
    private boolean isTokenRequested = false;

    /**
     * Constructor that provide FCM sender ID
     *
     * @param context application context
     */
    public FcmPushClient(Context context) {

        fcmSenderId = CommonUtils.getStringResourceByName(context, "gcm_defaultSenderId");//$NON-NLS-1$

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getToken(final Context context) throws InvalidTokenException, IOException {

        // The token is read from the static field that FcmPushService fills, so a value received
        // by the service is reused here.
        String fcmToken = FcmPushService.newToken;

        if (TextUtils.isEmpty(fcmToken)) {

            // A second call with no token after a request has succeeded fails with IOException
            // instead of starting another request.
            if (isTokenRequested) {

                throw new IOException();

            } else {

                // The first call with no token starts an asynchronous request and fails at once;
                // the caller only gets a token on a later call.
                requestToken(context);

                throw new InvalidTokenException("Invalid token requested from FCM: " + fcmToken);//$NON-NLS-1$

            }

        }

        return fcmToken;

    }

    private void requestToken(final Context context) {

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
                task -> {

                    // The flag is set only when the request completes successfully, so calls made
                    // while it is still pending or after it failed start further requests.
                    isTokenRequested = task.isSuccessful();

                    if (task.isSuccessful()) {

                        FcmPushService.newToken = task.getResult();

                        // Registration is retried only with a token; after a failure the next
                        // getToken call requests one again.
                        RegistrationWorker.Companion.register(context);

                    }

                }
        );

    }

    @Override
    public void sendAck(final Context context, String messageId) {

        Bundle params = new Bundle();

        params.putString("processed", "true");

        Logger.d("Send ack to FCM for messageId = %s", messageId);

        FirebaseMessaging.getInstance().send(
                new RemoteMessage.Builder(fcmSenderId + "@gcm.googleapis.com") //$NON-NLS-1$
                        .setMessageId(messageId != null ? "ack" + messageId : UUID.randomUUID().toString()) //$NON-NLS-1$
                        .addData("processed", params.getString("processed"))
                        .build()
        );

        Logger.d("Ack to FCM for messageId = %s is sent", messageId);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSenderId() {

        return fcmSenderId;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPns() {

        return GOOGLE_PUSH_NOTIFICATION_SERVICE;

    }

}
