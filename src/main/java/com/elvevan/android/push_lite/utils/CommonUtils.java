package com.elvevan.android.push_lite.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Base64;

import com.elvevan.android.push_lite.exception.MetaConfigurationException;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common methods to facilitate routine tasks.
 */
public final class CommonUtils {

    private CommonUtils() {
        // Private constructor
    }

    /**
     * Map to Bundle transformation.
     *
     * @param source map of strings
     * @return bundle filled with data from the map
     */
    public static Bundle mapToBundle(Map<String, String> source) {
        // A null map throws NullPointerException; every value is stored as a string.
        Bundle result = new Bundle();
        for (Map.Entry<String, String> entry : source.entrySet()) {
            result.putString(entry.getKey(), entry.getValue());
        }
        return result;
    }

    /**
     * Packed to bundle transformation in Base64 encoding
     *
     * @param source packed string
     * @return bundle constructed from the source
     */
    public static Bundle base64JsonStringToBundle(String source) {
        try {
            // Base64.decode throws IllegalArgumentException on bad input; the catch below does not
            // cover it.
            byte[] bytes = Base64.decode(source, Base64.DEFAULT);
            return jsonObjectToBundle(jsonStringToJsonObject(new String(bytes, "UTF-8")));
        } catch (UnsupportedEncodingException | JSONException e) {
            return new Bundle();
        }
    }

    /**
     * JSON to bundle transformation.
     *
     * @param source JSON string
     * @return bundle transformed from the source
     */
    public static Bundle jsonStringToBundle(String source) {
        try {
            return jsonObjectToBundle(jsonStringToJsonObject(source));
        } catch (JSONException e) {
            return new Bundle();
        }
    }

    private static JSONObject jsonStringToJsonObject(String source) throws JSONException {
        return new JSONObject(source);
    }

    private static Bundle jsonObjectToBundle(JSONObject source) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator<String> iterator = source.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // getString turns numbers and booleans into strings but throws on a null value, which
            // empties the whole result.
            bundle.putString(key, source.getString(key));
        }
        return bundle;
    }

    /**
     * Application package name
     *
     * @param context steady context for obtaining data
     * @return application package name or null if unable to get one
     */
    public static String getPackageName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo == null ? null : applicationInfo.packageName;
    }

    /**
     * Current time zone offset in milliseconds
     *
     * @return time zone offset in ms
     */
    public static int getTimeZoneOffset() {
        // Offset at the current moment, daylight saving time included.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    /**
     * Get string by resource name.
     *
     * @param context context to retrieve string
     * @param id      resource name
     * @return string value of the resource
     */
    public static String getStringResourceByName(Context context, String id) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 for an unknown name, and then getString throws
        // Resources.NotFoundException.
        return context.getString(resources.getIdentifier(id, "string", getPackageName(context)));
    }

    /**
     * Throws MetaConfigurationException when the manifest has no meta-data or the package is not
     * found.
     */
    public static Bundle getMetaData(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo;
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo == null ? null : applicationInfo.metaData;
            if (metaData == null)
                throw new MetaConfigurationException("Meta data not found in manifest");
            return metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new MetaConfigurationException("Meta data not found in manifest " + e.getLocalizedMessage());
        }
    }
}
