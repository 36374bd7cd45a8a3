// Stand-in for the push_lite library's PushBroadcastReceiver (the library's class is not in the sources):
// tells the app about the library's events by broadcasts inside the app's package; the action names begin
// with the configuration's permission prefix.
package com.elvevan.android.push_lite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_ERROR = ".push_lite.ERROR";
    public static final String EXTRA_ERROR = "error";

    public static void sendError(Context context, String permissionsPrefix, String errorMessage) {
        Intent intent = new Intent(permissionsPrefix + ACTION_ERROR)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_ERROR, errorMessage);
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
