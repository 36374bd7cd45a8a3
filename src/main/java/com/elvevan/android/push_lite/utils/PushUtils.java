package com.elvevan.android.push_lite.utils;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common methods to facilitate routine tasks.
 */
public final class PushUtils {
    private PushUtils() {
        // Private constructor
    }

    /**
     * All three keys must be present for a bundle to count as a push; their values are not
     * checked.
     */
    private static final String[] REQUIRED_PUSH_PARAMS = new String[]{
            "messageId", "serverMessageId", "chlSentAt"
    };

    /**
     * Verification of ChannEl native push presence
     *
     * @param bundle non null data to checks for presence
     * @return true in case constant parameters are exist
     */
    public static boolean isEdnaPush(Bundle bundle) {
        // Keys with null values still count as present.
        Set<String> givenKeys = bundle.keySet();
        for (String requiredKey : REQUIRED_PUSH_PARAMS) {
            if (!givenKeys.contains(requiredKey)) {
                return false;
            }
        }
        return true;
    }

    public static Map<String, String> pushAddressToMap(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        Map<String, String> map = new HashMap<>();
        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            // getString turns nested values into strings and throws JSONException on null values.
            map.put(key, object.getString(key));
        }
        return map;
    }

    public static String pushAddressToJson(Map<String, String> source) {
        // A null map gives "{}"; a null value drops its key.
        return new JSONObject(source).toString();
    }
}
