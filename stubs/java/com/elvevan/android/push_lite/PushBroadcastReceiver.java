// Stand-in for the push_lite library's PushBroadcastReceiver (the library's class is not in the sources):
// tells the app about the library's events by broadcasts inside the app's package; the action names begin
// with the configuration's permission prefix.
package com.elvevan.android.push_lite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elvevan.android.push_lite.repo.push.remote.model.PushMessage;

import java.util.ArrayList;

public class PushBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_ERROR = ".push_lite.ERROR";
    public static final String EXTRA_ERROR = "error";
    public static final String ACTION_NEW_PUSH = ".push_lite.NEW_PUSH";
    public static final String ACTION_MESSAGES = ".push_lite.MESSAGES";
    public static final String ACTION_MESSAGES_READ = ".push_lite.MESSAGES_READ";
    public static final String ACTION_DEVICE_ADDRESS = ".push_lite.DEVICE_ADDRESS";
    public static final String ACTION_DEVICE_ADDRESS_FAILED = ".push_lite.DEVICE_ADDRESS_FAILED";
    public static final String ACTION_RECEIVER_ID = ".push_lite.RECEIVER_ID";
    public static final String EXTRA_KEY = "key";
    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_MESSAGES = "messages";
    public static final String EXTRA_IDS = "ids";
    public static final String EXTRA_VALUE = "value";

    public static void sendError(Context context, String permissionsPrefix, String errorMessage) {
        Intent intent = new Intent(permissionsPrefix + ACTION_ERROR)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_ERROR, errorMessage);
        context.sendBroadcast(intent);
    }

    public static void sendNewPushMessage(Context context, String permissionsPrefix, String messageKey, String text, Bundle data) {
        send(context, new Intent(permissionsPrefix + ACTION_NEW_PUSH).putExtra(EXTRA_KEY, messageKey)
                .putExtra(EXTRA_TEXT, text).putExtra(EXTRA_DATA, data));
    }

    public static void saveMessages(Context context, String permissionsPrefix, ArrayList<PushMessage> messages) {
        send(context, new Intent(permissionsPrefix + ACTION_MESSAGES).putExtra(EXTRA_MESSAGES, messages));
    }

    public static void messagesWereRead(Context context, String permissionsPrefix, ArrayList<String> messageIds) {
        send(context, new Intent(permissionsPrefix + ACTION_MESSAGES_READ).putStringArrayListExtra(EXTRA_IDS, messageIds));
    }

    public static void sendDeviceAddressUpdated(Context context, String permissionsPrefix, String deviceAddress) {
        send(context, new Intent(permissionsPrefix + ACTION_DEVICE_ADDRESS).putExtra(EXTRA_VALUE, deviceAddress));
    }

    public static void sendDeviceAddressUpdateFailed(Context context, String permissionsPrefix, String errorMessage) {
        send(context, new Intent(permissionsPrefix + ACTION_DEVICE_ADDRESS_FAILED).putExtra(EXTRA_ERROR, errorMessage));
    }

    public static void sendNewReceiverId(Context context, String permissionsPrefix, String receiverId) {
        send(context, new Intent(permissionsPrefix + ACTION_RECEIVER_ID).putExtra(EXTRA_VALUE, receiverId));
    }

    private static void send(Context context, Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
