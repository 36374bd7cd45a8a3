// Stand-in for the MoEngage SDK's transformToCoreExposedEventAttributes (not in the first commit,
// not served): an event's JSON attributes as a plain map, for the observers.
package com.moengage.core.internal.data.events

import org.json.JSONObject

fun JSONObject.transformToCoreExposedEventAttributes(): Map<String, Any?> {
    val attributes = linkedMapOf<String, Any?>()
    for (key in keys()) attributes[key] = opt(key)
    return attributes
}
