/*
 * Handles a tap on a pushed notification. It takes the shared manager from the application,
 * dismisses the notification whose id came in the extras, and reports the click with the message
 * and button ids. Then, if a link came along, it opens that link in whatever app views it.
 */
package ru.cymero.kfc_delivery.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.manager.GalveNorManager;

/** A click on a pushed notification: closes it, reports the click and opens its link. */
public class GalveNorPushClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        GalveNorManager manager = Application.getInstance().getGalveNorManager();
        // A missing id extra falls back to 0.
        manager.cancelNotification(intent.getIntExtra(GalveNorManager.GALVENOR_NOTIFICATION_ID, 0));
        manager.logNotificationClick(intent.getStringExtra(GalveNorManager.GALVENOR_MESSAGE_ID),
                intent.getStringExtra(GalveNorManager.GALVENOR_MESSAGE_BUTTON_ID));
        String url = intent.getStringExtra(GalveNorManager.GALVENOR_URL);
        if (url != null) {
            Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
            // A receiver's context is not an activity, so the view intent needs its own new task.
            view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(view);
            } catch (android.content.ActivityNotFoundException e) {
                // With no app to open the link, the error is only logged; the click is still
                // reported.
                ru.cymero.kfc_delivery.utils.Log.e(e);
            }
        }
    }
}
