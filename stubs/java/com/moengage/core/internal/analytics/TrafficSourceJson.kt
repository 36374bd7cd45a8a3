// Stand-in for the MoEngage SDK's TrafficSource JSON form (not in the first commit, not served):
// the source's set fields and extras as JSON, null for no source.
package com.moengage.core.internal.analytics

import com.moengage.core.internal.model.analytics.TrafficSource
import org.json.JSONObject

fun TrafficSource?.toJson(): JSONObject? {
    if (this == null) return null
    val json = JSONObject()
    source?.let { json.put("source", it) }
    medium?.let { json.put("medium", it) }
    campaignName?.let { json.put("campaign_name", it) }
    campaignId?.let { json.put("campaign_id", it) }
    content?.let { json.put("content", it) }
    term?.let { json.put("term", it) }
    if (extras.isNotEmpty()) json.put("extras", JSONObject(extras))
    return json
}
