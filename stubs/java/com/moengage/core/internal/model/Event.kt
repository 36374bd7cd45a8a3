// Stand-in for the MoEngage SDK's Event (not in the first commit, not served): a tracked event,
// its attributes and its stored data point.
package com.moengage.core.internal.model

import org.json.JSONObject

class Event(
    val name: String,
    val extra: JSONObject,
    val isPush: Boolean,
    val sdkStorageDataPoint: String
) {
    override fun toString(): String = "Event(name=$name, extra=$extra, isPush=$isPush)"
}
