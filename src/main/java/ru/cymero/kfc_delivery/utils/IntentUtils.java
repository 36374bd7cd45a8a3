/*
 * Builds intents for outside apps and starts them through one helper that logs, instead of
 * throwing, when no app can handle the intent. The view, dial, map and e-mail helpers return
 * quietly on a null context, and the first two also on empty input. The store helper uses the
 * application context, and the settings helper only builds the intent for the caller to start.
 */
package ru.cymero.kfc_delivery.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Locale;

import ru.cymero.kfc_delivery.Application;

/** Intents the older version starts: browser, dialer, maps, store page, app settings, e-mail. */
public final class IntentUtils {

    private IntentUtils() {
    }

    public static void browse(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void dial(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        start(context, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
    }

    public static void openNavigation(Context context, double latitude, double longitude) {
        if (context == null) {
            return;
        }
        // Locale.US keeps a dot as the decimal mark, and %f writes six decimals, so 55.75 and
        // 37.62 become geo:0,0?q=55.750000,37.620000.
        start(context, new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format(Locale.US, "geo:0,0?q=%f,%f", latitude, longitude))));
    }

    public static void sendEmail(Context context, String to, String subject, String text) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", to, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(context, intent);
    }

    /** Opens this application's page in the store. */
    public static void goToMarket() {
        Application app = Application.getInstance();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName()));
        // The activity is started from the application context rather than an activity, which
        // needs the new task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(app, intent);
    }

    /** The system settings screen of this application. */
    public static Intent goToApplicationSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", Application.getInstance().getPackageName(), null));
        return intent;
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(e);
        }
    }
}
