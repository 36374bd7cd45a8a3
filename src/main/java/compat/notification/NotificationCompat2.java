/*
 * Static wrappers around platform calls for notification channels, notification builders, job
 * constraints, job service binding, foreground service start and configuration color mode. The
 * channel factories differ only in their id, their label and their importance; the other helpers
 * each apply one setting to an object the caller owns.
 */
package compat.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.app.job.JobServiceEngine;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

public final class NotificationCompat2 {
    public static void requireStorageNotLow(JobInfo.Builder builder, boolean state) {
        builder.setRequiresStorageNotLow(state);
    }

    public static void enableChannelVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void showChannelBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void hideOnLockscreen(NotificationChannel channel) {
        // 0 is Notification.VISIBILITY_PRIVATE.
        channel.setLockscreenVisibility(0);
    }

    public static NotificationChannel createFallbackChannel() {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH. The id and the label are fixed.
        return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", 4);
    }

    public static NotificationChannel createWebimChannel(String name) {
        return new NotificationChannel("fcm_webim_notification_channel", name, 4);
    }

    public static NotificationChannel createChannel(String id, CharSequence name) {
        return new NotificationChannel(id, name, 4);
    }

    public static NotificationChannel createDefaultChannel(String id, String name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT, one level below the other
        // factories.
        return new NotificationChannel(id, name, 3);
    }

    public static IBinder getJobServiceBinder(JobServiceEngine jobServiceEngine) {
        // The engine's binder is the object a JobService hands back from onBind.
        return jobServiceEngine.getBinder();
    }

    public static void doNothing() {
    }

    public static void setNotificationChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    public static void enableChannelLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean state) {
        builder.setRequiresBatteryNotLow(state);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        // A service started this way must call startForeground soon after it starts.
        context.startForegroundService(intent);
    }

    public static void setColorMode(Configuration configuration, int mode) {
        // The whole field is replaced, so mode must carry both the wide-gamut bits and the HDR
        // bits.
        configuration.colorMode = mode;
    }

    public static void showOnLockscreen(NotificationChannel channel) {
        // 1 is Notification.VISIBILITY_PUBLIC.
        channel.setLockscreenVisibility(1);
    }
}
