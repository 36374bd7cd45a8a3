// Stand-in for the MoEngage SDK's MoEAnalyticsHelper (not served by the registry): keeps the unique id,
// the user attributes and the tracked events in memory; nothing is sent.
package com.moengage.core.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MoEAnalyticsHelper {
    public static String uniqueId;
    public static final Map<String, Object> attributes = new LinkedHashMap<>();
    public static final List<Map.Entry<String, Map<String, ?>>> events = new ArrayList<>();

    private MoEAnalyticsHelper() {
    }

    /** Sets the unique id of the user. */
    public static synchronized void setUniqueId(Context context, Object id) {
        uniqueId = String.valueOf(id);
    }

    /** Sets one user attribute. */
    public static synchronized void setUserAttribute(Context context, String name, Object value) {
        attributes.put(name, value);
    }

    public static synchronized void trackEvent(Context context, String eventName, Map<String, ?> properties) {
        events.add(new java.util.AbstractMap.SimpleImmutableEntry<String, Map<String, ?>>(eventName, new LinkedHashMap<>(properties)));
    }

    /** Forgets the user, as a logout does. */
    public static synchronized void reset() {
        uniqueId = null;
        attributes.clear();
    }
}
